/*
 * Shows in-app notifications by sending broadcasts through BroadcastHelper, and fetches the
 * Firebase Cloud Messaging token. Plain text goes out under "DISPLAY_NOTIFICATION" with a
 * "MESSAGE" extra. A stored Notification goes out under a key the caller chooses, carrying only
 * its id and a counter-update flag. displayLocalNotification saves a new Notification through
 * NotificationDao and broadcasts it only from the save callback.
 */
package com.zenneto.helper.notification

import android.util.Log
import com.zenneto.AumApp
import com.zenneto.data.notification.Notification
import com.zenneto.data.notification.NotificationDao
import com.zenneto.data.user.UserDao
import com.zenneto.helper.BroadcastHelper
import com.zenneto.helper.kotlin.Let
import com.zenneto.helper.log.LogHelper
import com.google.firebase.messaging.FirebaseMessaging

object NotificationHelper {

    // ███ NOTIFICATIONS
    fun displayNotification(stringId: Int) = displayNotification(AumApp.getString(stringId))
    /**
     * A null message is still broadcast, stored as null under "MESSAGE".
     */
    fun displayNotification(message: String?) = BroadcastHelper.throwBroadcast( "DISPLAY_NOTIFICATION",
                                                                                hashMapOf(Pair("MESSAGE", message)))
    /**
     * Receivers get the id, not the notification itself; needUpdateNotificationCounters defaults
     * to false.
     */
    fun displayNotification(broadcastKey: String, notification: Notification, needUpdateNotificationCounters: Boolean = false) {
        BroadcastHelper.throwBroadcast(broadcastKey, hashMapOf(Pair("NOTIF_UPDATE", needUpdateNotificationCounters),
                                                               Pair("NOTIF_ID", notification.id)))
    }
    fun displayLocalNotification(apiMessage: String?, userId:Long?) {
        Let.bothLet(apiMessage, UserDao.get(userId)) { message, user ->
            val notification = Notification(message = message, user = user)
            // The broadcast is placed in the update callback, so it goes out after the save rather
            // than before it.
            NotificationDao.update(notification) {
                NotificationHelper.displayNotification("DISPLAY_NOTIFICATION", notification)
            }
        }
    }

    interface FCMTokenResult {
        fun getFCMTokenSuccess(fcmToken: String)
        /**
         * The empty default body lets a listener handle success only.
         */
        fun getFCMTokenFailed(){}
    }

    fun getFirebaseCloudMessagingToken(listener:FCMTokenResult?){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            try {
                // task.result throws when the task failed; the catch only logs that, and the
                // failure listener below is what tells the listener.
                val token = task.result
                Log.d("FirebaseToken", token)

                listener?.getFCMTokenSuccess(token)
            } catch (ex: Exception) {
                LogHelper.e(exception = ex)
            }
        }.addOnFailureListener {
            listener?.getFCMTokenFailed()
        }
    }
}
