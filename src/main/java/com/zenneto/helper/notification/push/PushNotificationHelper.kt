/*
 * Posts and groups system notifications. Push notifications share the GROUP group and one summary,
 * which summarizePushNotification rebuilds from what the system shows and what NotificationDao
 * stores. createLocalPushNotification posts separate notifications on the channel of their type,
 * outside that group.
 */
package com.zenneto.helper.notification.push

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import com.zenneto.data.notification.NotificationDao
import com.zenneto.data.notification.localNotification.LocalPushNotification
import com.zenneto.data.user.User
import java.util.concurrent.atomic.AtomicInteger

object PushNotificationHelper {
    /** The push notifications' group; each is posted with its stored Notification's id as tag. */
    const val GROUP = "PUSH_NOTIFICATIONS"
    const val CHANNEL_ID = "push_notifications"
    /**
     * The summary is posted with the tag GROUP and id 0, while local notifications take ids from
     * 1.
     */
    private const val SUMMARY_ID = 0

    /**
     * Rebuilds the group summary over the visible push notifications, after removing those whose stored
     * Notification is hidden; with none left, the summary goes too. A silent summary makes no sound.
     */
    @SuppressLint("MissingPermission")
    fun summarizePushNotification(silent: Boolean) {
        val context = AumApp.context
        val manager = NotificationManagerCompat.from(context)
        // The summary itself is left out by its group-summary flag, so only real pushes are
        // counted.
        val (visible, hidden) = manager.activeNotifications
            .filter { it.notification.group == GROUP && it.notification.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
            .partition { NotificationDao.get(it.tag)?.visible != false }
        // Each one is cancelled by its own tag and id, the pair it was posted with.
        hidden.forEach { manager.cancel(it.tag, it.id) }
        if (visible.isEmpty()) {
            // With no push left, the summary is removed and nothing is rebuilt.
            manager.cancel(GROUP, SUMMARY_ID)
            return
        }
        // Created each time before notifying; creating an existing channel only updates its name,
        // and on systems without channels it does nothing.
        manager.createNotificationChannel(NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(context.getString(R.string.push_notification_channel)).build())
        val style = NotificationCompat.InboxStyle()
        // One inbox line per visible push, taken from its text.
        visible.forEach { style.addLine(it.notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)) }
        // The count both picks the plural and fills it: 3 visible pushes use the form for 3, with
        // 3 in it.
        val count = context.resources.getQuantityString(R.plurals.push_notification_summary, visible.size, visible.size)
        // Posting again under the same tag and id replaces the old summary, and silent keeps the
        // update from making a sound.
        manager.notify(GROUP, SUMMARY_ID, NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(count)
            .setStyle(style.setSummaryText(count))
            .setGroup(GROUP)
            .setGroupSummary(true)
            .setSilent(silent)
            .build())
    }

    /**
     * Each local notification takes a new id, so one never replaces another.
     */
    private val nextId = AtomicInteger(1)

    /**
     * Posts a system notification on the type's channel, tagged with the user's id when there is
     * a user.
     */
    fun createLocalPushNotification(type: LocalPushNotification.Type, user: User?, title: String, text: String) {
        val context = AumApp.context
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0; on earlier versions the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(type.channelId, type.channelName, NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }
        // No group is set, so summarizePushNotification never counts these.
        val notification = NotificationCompat.Builder(context, type.channelId)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .build()
        // The tag is null when there is no user, and the tag and id together identify the
        // notification for cancelling.
        manager.notify(user?.id?.toString(), nextId.getAndIncrement(), notification)
    }
}
