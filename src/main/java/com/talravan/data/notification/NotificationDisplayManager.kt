/*
 * Queues in-app notifications and shows them one at a time as long Snackbars on rootView. Each
 * enqueue or change of the stop flag calls displayNext. It does nothing while stopped, while a
 * Snackbar is still up, or once the activity is finishing. The Snackbar's dismissal clears showing
 * and pulls the next item, so the queue drains itself.
 */
package com.talravan.data.notification

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.talravan.data.notification.queuedNotification.QueuedNotification
import com.zenneto.data.notification.NotificationDao

/**
 * Shows an activity's in-app notifications over its root view, one after another. While stopped (the
 * activity paused) the queue is held.
 */
class NotificationDisplayManager(
    private val activity: Activity,
    private val rootView: View,
    private val onRefreshNotificationCounters: () -> Unit,
) {
    private val queue = ArrayDeque<QueuedNotification>()
    private var stopped = false
    private var showing = false

    fun needStopManagerQueue(stop: Boolean) {
        stopped = stop
        displayNext()
    }

    fun enqueueAndDisplayNotification(notification: QueuedNotification) {
        queue.addLast(notification)
        displayNext()
    }

    /**
     * A notification without a message shows the message of the stored Notification of its id.
     */
    private fun displayNext() {
        if (stopped || showing || activity.isFinishing) return
        val next = queue.removeFirstOrNull() ?: return
        if (next.needUpdateNotificationCounters) onRefreshNotificationCounters()
        // An item with neither its own message nor a stored Notification with one is dropped, and
        // the next item is tried at once. Its counter refresh above has still run.
        val message = next.message ?: NotificationDao.get(next.notificationId)?.message ?: return displayNext()
        showing = true
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                showing = false
                displayNext()
            }
        }).show()
    }
}
