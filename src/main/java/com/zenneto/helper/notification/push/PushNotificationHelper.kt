package com.zenneto.helper.notification.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenneto.AumApp
import com.zenneto.data.notification.localNotification.LocalPushNotification
import com.zenneto.data.user.User
import java.util.concurrent.atomic.AtomicInteger

object PushNotificationHelper {
    private val nextId = AtomicInteger(1)

    /**
     * Posts a system notification on the type's channel, tagged with the user's id when there is
     * a user.
     */
    fun createLocalPushNotification(type: LocalPushNotification.Type, user: User?, title: String, text: String) {
        val context = AumApp.context
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(type.channelId, type.channelName, NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(context, type.channelId)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .build()
        manager.notify(user?.id?.toString(), nextId.getAndIncrement(), notification)
    }
}
