/*
 * Base activity that, while it is in the foreground, listens for app-wide broadcasts and reacts to
 * them: it posts device and push settings, switches between launch and logged sessions, and queues
 * in-app notifications for display. onCreate builds the receivers and the in-app update result
 * launchers. onResume creates or restarts the NotificationDisplayManager and registers every
 * receiver, and onPause stops the queue and unregisters them, so the receivers are active only
 * between resume and pause. Subclasses may override onRefreshNotificationCounters, which the
 * display manager calls back.
 */
package com.talravan.ui.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.talravan.Constants
import com.talravan.data.notification.NotificationDisplayManager
import com.talravan.data.notification.queuedNotification.QueuedNotification
import com.talravan.data.util.session.Session
import com.zenneto.helper.BroadcastHelper
import com.zenneto.helper.FragmentHelper
import com.talravan.helper.InAppUpdateHelper
import com.talravan.helper.PermissionHelper
import com.talravan.helper.notification.push.PushSettingsHelper
import com.zenneto.helper.preferences.PreferencesAccountHelper
import com.talravan.helper.preferences.PreferencesCredentialsHelper
import com.zenneto.helper.preferences.SharedPreferencesHelper
import com.talravan.ui.LaunchActivity
import com.zenneto.ui.LoggedActivity
import com.talravan.ui.profile.MyProfileFragment
import com.talravan.util.broadcast.BroadcastListener

open class TalravanActivity : BaseActivity() {

    /**
     * Both launchers are assigned in initRequestLaunchers from onCreate, because AndroidX requires
     * registerForActivityResult before the activity is started. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUpdateFlexibleRequestLauncher : ActivityResultLauncher<IntentSenderRequest>
    lateinit var appUpdateImmediateRequestLauncher : ActivityResultLauncher<IntentSenderRequest>

    /**
     * Public notification manager for display notification
     */
    var notificationDisplayManager: NotificationDisplayManager? = null

    /**
     * Broadcast receivers
     */
    private lateinit var mHandleDeviceUpdateReceiver: BroadcastReceiver

    private lateinit var mHandlePushSettingsUpdateReceiver: BroadcastReceiver
    /**
     * Nullable because it is only built in setNotificationReceiver, first reached from onResume,
     * and it is replaced by a new instance on each resume.
     */
    private var mHandleNotificationReceiver: BroadcastReceiver? = null
    private lateinit var mHandleSession: BroadcastReceiver

    @Deprecated("")
    private fun initHandlers() {
        mHandleDeviceUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val extras = intent.extras
                // A broadcast with no extras is ignored. A missing PUSH_UPDATE counts as false,
                // and a missing PUSH_TOKEN is passed on as null.
                if (extras != null) {
                    val pushToken = extras.getString("PUSH_TOKEN")
                    val update = extras.getBoolean("PUSH_UPDATE", false)
                    PushSettingsHelper.postDevice(this@TalravanActivity, pushToken, update)
                }
            }
        }
        mHandlePushSettingsUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                PushSettingsHelper.postPushSettings(this@TalravanActivity, false)
            }
        }
        mHandleSession = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {

                // A missing intent, missing extras or missing key all yield -1, which takes the
                // else branch.
                val logged = intent?.extras?.getInt("SESSION_LOGGED", -1) ?: -1
                when (logged) {
                    0 -> {
                        // The new session is started from the callback given to endMiscSession,
                        // not right after the call, so it follows the end of the old one.
                        Session.endMiscSession(Session.Type.LOGGED) {
                            Session.startMiscSession(Session.Type.LAUNCH)
                        }
                    }
                    1 -> {
                        Session.endMiscSession(Session.Type.LAUNCH) {
                            Session.startMiscSession(Session.Type.LOGGED)
                        }
                    }
                    else -> {
                        // No explicit state: switch the session according to the current activity
                        if (this@TalravanActivity is LaunchActivity) {
                            Session.endMiscSession(Session.Type.LOGGED) {
                                Session.startMiscSession(Session.Type.LAUNCH)
                            }
                        } else if (this@TalravanActivity is LoggedActivity) {
                            Session.endMiscSession(Session.Type.LAUNCH) {
                                Session.startMiscSession(Session.Type.LOGGED)
                            }
                        }
                    }
                }
            }
        }
    }

    open fun onRefreshNotificationCounters() {}


    /**
     * initHandlers must run before onResume, because onResume and onPause use the lateinit
     * receivers it assigns.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* Initialize broadcasts */
        initHandlers()
        initRequestLaunchers()
        lifecycle.addObserver(BroadcastListener(this))
    }

    public override fun onResume() {
        super.onResume()
        // The manager survives pause and resume. On later resumes only its queue is restarted, so
        // anything it has queued is kept.
        if (notificationDisplayManager != null) {
            notificationDisplayManager!!.needStopManagerQueue(false)
        } else {
            // The decor view's root is handed to the manager as the view it displays into.
            val view = this.window.decorView.rootView
            notificationDisplayManager = NotificationDisplayManager(
                activity = this,
                rootView = view,
                onRefreshNotificationCounters = this::onRefreshNotificationCounters
            )
        }
        // A fresh notification receiver is built on every resume, since the previous one was
        // unregistered in onPause.
        setNotificationReceiver()
        // Each map pairs a receiver with the action string it listens for.
        BroadcastHelper.registerBroadcast(
            hashMapOf(mHandleDeviceUpdateReceiver to "DEVICE_UPDATE"),
            hashMapOf(mHandlePushSettingsUpdateReceiver to "PUSH_SETTINGS_UPDATE"),
            hashMapOf(mHandleSession to "SESSION")
        )
    }

    public override fun onPause() {
        super.onPause()
        if (notificationDisplayManager != null) {
            // The manager is kept but told to stop its queue while the activity is not in the
            // foreground.
            notificationDisplayManager!!.needStopManagerQueue(true)
        }
        BroadcastHelper.unregisterBroadcast(
            mHandleNotificationReceiver,
            mHandleDeviceUpdateReceiver,
            mHandlePushSettingsUpdateReceiver,
            mHandleSession
        )
    }

    fun askPushNotificationPermission() {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older devices get
        // no prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionHelper.arePermissionsGranted(PermissionHelper.PUSH_NOTIFICATION_NEEDED_PERMISSION)) {
                askPermissions(
                    PermissionHelper.PermissionRequestCode.POST_NOTIFICATIONS,
                    PermissionHelper.PUSH_NOTIFICATION_NEEDED_PERMISSION
                )
            }
        }
        // Set on every call, whatever the API level and whether or not a prompt was shown.
        PermissionHelper.alreadyAskForPushNotificationPermission = true
    }

    /**
     * Swaps the notification receiver for a new one. The null check skips unregistering when none
     * has been created yet.
     */
    fun updateNotificationReceiverForLoggedActivity(){
        if (mHandleNotificationReceiver != null)
            BroadcastHelper.unregisterBroadcast(mHandleNotificationReceiver)
        setNotificationReceiver()
    }


    fun setNotificationReceiver(){
        mHandleNotificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val extras = intent.extras
                if (extras != null) {
                    val notification = QueuedNotification(
                        extras.getString("MESSAGE"),
                        extras.getString("NOTIF_ID"),
                        extras.getBoolean("NOTIF_UPDATE")
                    )

                    // If the manager has not been created, the notification is dropped.
                    notificationDisplayManager?.enqueueAndDisplayNotification(notification)
                }
            }
        }
        BroadcastHelper.registerBroadcast(
            hashMapOf(mHandleNotificationReceiver!! to "DISPLAY_NOTIFICATION")
        )
    }

    fun initRequestLaunchers(){
        // The result of the immediate update flow is ignored.
        appUpdateImmediateRequestLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()) {
        }

        appUpdateFlexibleRequestLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                val fragment = FragmentHelper.getFirstVisibleFragment(this) as? MyProfileFragment
                if (fragment != null) {
                    InAppUpdateHelper.checkAppUpdate(this, fragment.bind.inappupdateSnackbar)
                }
            }
        }
    }

    /**
     * Clears the auth tokens, the account preferences and the geolocation-enabled flag. apply()
     * writes the flag removal asynchronously.
     */
    fun removePref() {
        PreferencesCredentialsHelper.removeAuthTokens()
        PreferencesAccountHelper.removeAccountPref()
        SharedPreferencesHelper.get().edit().remove(Constants.Preference.LOCATION_GEOLOC_ENABLED.key).apply()
    }
}
