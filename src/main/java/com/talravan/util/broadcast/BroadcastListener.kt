/*
 * Registers two receivers through BroadcastHelper on resume and drops them on pause, so broadcasts
 * reach the activity only while it is in front. The upgrade receiver shows a dialog that opens the
 * upgrade link or, on LaunchActivity, resumes the start through loadAccount. The GTM receiver
 * queues the log text in the activity's NotificationDisplayManager.
 */
package com.talravan.util.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.adopteunmec.androidpl.R
import com.talravan.data.notification.queuedNotification.QueuedNotification
import com.talravan.ui.LaunchActivity
import com.talravan.ui.base.TalravanActivity
import com.zenneto.helper.BroadcastHelper

/**
 * While the activity is resumed: SHOULD_APP_UPGRADE asks to upgrade at REDIRECT_UPGRADE (on LaunchActivity, until
 * answered: cancel goes on with the start), GTM_EVENTS shows
 * the GTM_LOG text as an in-app notification.
 */
class BroadcastListener(private val activity: TalravanActivity) : DefaultLifecycleObserver {
    private val upgradeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val url = intent.getStringExtra("REDIRECT_UPGRADE") ?: return
            AlertDialog.Builder(activity)
                .setMessage(R.string.app_upgrade_message)
                .setPositiveButton(R.string.app_upgrade_button) { _, _ -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> (activity as? LaunchActivity)?.loadAccount() }
                .setCancelable(activity !is LaunchActivity)
                .show()
        }
    }

    private val gtmReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A null GTM_LOG still queues an item; with no message and no notificationId, it is
            // dropped when its turn comes.
            activity.notificationDisplayManager?.enqueueAndDisplayNotification(QueuedNotification(intent.getStringExtra("GTM_LOG"), null, false))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        BroadcastHelper.registerBroadcast(hashMapOf(upgradeReceiver to "SHOULD_APP_UPGRADE", gtmReceiver to "GTM_EVENTS"))
    }

    override fun onPause(owner: LifecycleOwner) {
        BroadcastHelper.unregisterBroadcast(upgradeReceiver, gtmReceiver)
    }
}
