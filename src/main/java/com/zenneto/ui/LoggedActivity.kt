/*
 * Starts the logged-in screen. The thread list is composed first; the FCM token request and the
 * renewal check come after it.
 */
package com.zenneto.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.talravan.helper.notification.push.PushSettingsHelper
import com.talravan.ui.base.TalravanActivity
import com.zenneto.helper.error.ErrorHelper.ErrorType
import com.zenneto.helper.notification.NotificationHelper
import com.zenneto.helper.shop.RenewHelper
import com.zenneto.ui.thread.ThreadListScreen
import com.zenneto.ui.thread.ThreadListScreenViewModel

/**
 * The member's screen once the app has started: the thread list. Registers the device with its FCM token and
 * checks whether the subscription needs a renewal.
 */
class LoggedActivity : TalravanActivity() {
    /**
     * Scoped to the activity, so it survives configuration changes and its first load in init runs
     * once.
     */
    private val threadListScreenViewModel: ThreadListScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The lambda is the action behind the list's error and empty view. It gets the
            // ErrorType that the view was shown with.
            ThreadListScreen(threadListScreenViewModel) { errorType ->
                val threads = threadListScreenViewModel.threadListDataViewModel
                // The search action drops the pseudo filter; every action loads the first page again.
                if (errorType == ErrorType.ERROR_TYPE_SEARCH) threads.pseudoFilter = null
                threads.getThreads(false, false)
            }
        }
        NotificationHelper.getFirebaseCloudMessagingToken(object : NotificationHelper.FCMTokenResult {
            // Only the success callback is given. Without a token, no device broadcast is sent.
            override fun getFCMTokenSuccess(fcmToken: String) = PushSettingsHelper.throwDeviceBroadcast(fcmToken)
        })
        // Called from onCreate, so the check runs again each time the activity is created,
        // including after a rotation.
        RenewHelper.needCheckAccountSubscriptionRenew(this)
    }
}
