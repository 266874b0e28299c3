package com.zenneto.ui

import android.os.Bundle
import com.adopteunmec.androidpl.R
import com.talravan.helper.notification.push.PushSettingsHelper
import com.talravan.ui.base.TalravanActivity
import com.zenneto.helper.notification.NotificationHelper

/**
 * The member's screen once the app has started. Registers the device with its FCM token.
 */
class LoggedActivity : TalravanActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logged)
        NotificationHelper.getFirebaseCloudMessagingToken(object : NotificationHelper.FCMTokenResult {
            override fun getFCMTokenSuccess(fcmToken: String) = PushSettingsHelper.throwDeviceBroadcast(fcmToken)
        })
    }
}
