/*
 * Handles taps on the action buttons of a push notification, using the intent's action, the user
 * id under "ID" and the notification id under "NOTIF_ID". A send-message action posts the inline
 * reply text as a thread message, and both charm actions post a charm. Each request runs in its
 * own IO coroutine, so onReceive returns before the request completes. After any action, the
 * stored notification is hidden and the push summary is rebuilt.
 */
package com.talravan.helper.notification.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.zenneto.data.ResultState
import com.zenneto.data.account.AccountDao
import com.zenneto.data.notification.NotificationDao
import com.talravan.data.thread.ThreadRepository
import com.talravan.data.thread.messages.ThreadMessageDraft
import com.talravan.data.user.UserRepository
import com.zenneto.helper.notification.push.PushNotificationHelper
import com.zenneto.network.TrackerHelper as BiTrackerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushNotificationActionBroadcastReceiver : BroadcastReceiver() {

    /**
     * These strings are matched against intent.action, and ACTION_CHARM and ACTION_ACCEPT_CHARM
     * lead to the same postCharm call.
     */
    companion object{
        const val ACTION_CHARM = "ACTION_CHARM"
        const val ACTION_ACCEPT_CHARM = "ACTION_ACCEPT_CHARM"
        const val ACTION_SEND_MESSAGE = "ACTION_SEND_MESSAGE"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if(intent == null){
            return
        }
        val actionName: String? = intent.action
        if(actionName == null){
            return
        }
        val notificationId = intent.getStringExtra("NOTIF_ID")
        // If the extra is missing, userId defaults to 0, and that 0 is passed on unchanged to the
        // posting calls.
        val userId = intent.getLongExtra("ID", 0)
        when(actionName){
            ACTION_SEND_MESSAGE -> {
                val charSequence = getMessageText(intent)
                // If the intent has no reply results, nothing is posted, but the notification is
                // still hidden below.
                if(charSequence != null){
                    postThreadMessage(context, userId, charSequence)
                }
            }
            ACTION_CHARM -> postCharm(context, userId)
            ACTION_ACCEPT_CHARM -> postCharm(context, userId)
        }
        // This runs after the when for every action, even one it does not match, so the
        // notification is marked invisible and re-summarized in the update callback.
        val notification = NotificationDao.get(notificationId)
        notification?.visible = false
        NotificationDao.update(notification){
            PushNotificationHelper.summarizePushNotification(true)
        }
    }


    private fun getMessageText(intent: Intent): CharSequence? {
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        // The key must equal the RemoteInput key used on the reply action, or this returns null
        // and the reply is dropped.
        return remoteInput?.getCharSequence("extra_voice_reply")
    }

    private fun postThreadMessage(context: Context, userId: Long, message: CharSequence){
        // The empty collect is what runs the request. Its results are ignored, and the coroutine
        // is not tied to the receiver's lifetime.
        CoroutineScope(Dispatchers.IO).launch {
            // AccountDao.get()?.id is passed as null when no account is stored.
            ThreadRepository.getThreadRepository(context).postThreadMessage(ThreadMessageDraft(userId, AccountDao.get()?.id, message.toString(), "mail"), ResultState.Action.POST_THREAD_MESSAGE).collect { }
        }
    }

    private fun postCharm(context: Context, userId: Long){
        CoroutineScope(Dispatchers.IO).launch {
            UserRepository.getUserRepository(context).postCharm(ResultState.Action.POST_CHARM, userId, BiTrackerHelper.Track(BiTrackerHelper.SourceType.PUSH_NOTIFICATIONS, BiTrackerHelper.SourceValue.CLICK)).collect { }
        }
    }

}
