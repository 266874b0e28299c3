/*
 * Covers TalravanActivity, LaunchActivity and LoggedActivity under Robolectric against the
 * ApiStubServer, and holds helpers that other tests share. texts reads the TextViews on screen.
 * until idles the main looper in 100 ms clock steps until a condition holds, and fails the test
 * otherwise. resetSingletons clears static managers between tests. Each test resets, starts a
 * server, drives an activity, and then waits with until for what its broadcasts, queues or dialogs
 * bring about.
 */
package com.talravan.ui.base

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.adopteunmec.androidpl.R
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.talravan.Constants
import com.talravan.data.notification.pushSettings.PushSettingsDao
import com.talravan.data.notification.queuedNotification.QueuedNotification
import com.talravan.data.util.session.Session
import com.talravan.helper.InAppUpdateHelper
import com.talravan.helper.PermissionHelper
import com.talravan.ui.LaunchActivity
import com.talravan.ui.profile.MyProfileFragment
import com.zenneto.TestApi
import com.zenneto.data.account.Account
import com.zenneto.data.account.AccountDao
import com.zenneto.data.application.ApplicationDao
import com.zenneto.data.user.User
import com.zenneto.data.user.UserDao
import com.zenneto.helper.BroadcastHelper
import com.zenneto.helper.notification.NotificationHelper
import com.zenneto.helper.preferences.SharedPreferencesHelper
import com.zenneto.ui.LoggedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiStubServer
import java.time.Duration

/** The texts of the activity's views on screen. */
fun texts(a: Activity): List<String> {
    // Only TextViews with isShown true count, so views that are hidden or sit under a hidden
    // parent drop out; ViewGroups are walked depth-first and any other view adds nothing.
    fun of(v: View): List<String> = if (v is TextView) listOfNotNull(v.text.toString().takeIf { v.isShown })
        else if (v is ViewGroup) (0 until v.childCount).flatMap { of(v.getChildAt(it)) } else emptyList()
    return of(a.window.decorView)
}

/** Runs the main looper, its clock 100 ms on at each turn, until done() holds. */
fun until(done: () -> Boolean) = assertTrue(TestApi.awaitMain { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); done() })

/** Drops what a test leaves in the singletons: its activities' receivers, its snackbar on show. */
fun resetSingletons() {
    // Sets a private static field to null through reflection, so the next use builds a fresh
    // manager.
    fun reset(c: Class<*>, field: String) = c.getDeclaredField(field).run { isAccessible = true; set(null, null) }
    reset(LocalBroadcastManager::class.java, "mInstance")
    reset(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager")
}

@RunWith(RobolectricTestRunner::class)
class TalravanActivityTest {
    private lateinit var server: ApiStubServer
    /**
     * setup() takes the activity through create, start and resume.
     */
    private fun activity() = buildActivity(TalravanActivity::class.java).setup()

    @Before fun start() { resetSingletons(); server = TestApi.startServer() }
    @After fun stop() { server.stop(); resetSingletons() }

    @Test fun startStoresConfigAndAccountThenLoggedActivityPostsTheDeviceWithTheFcmToken() {
        val launch = buildActivity(LaunchActivity::class.java).setup()
        // Once LaunchActivity finishes, the application and the account from the server's config
        // are stored.
        until { launch.get().isFinishing }
        assertEquals("1", ApplicationDao.get()?.id)
        assertEquals(1001L, AccountDao.get()?.id)
        // The started intent is passed on as it is, so LoggedActivity gets whatever LaunchActivity
        // put in it.
        val next = shadowOf(launch.pause().get()).nextStartedActivity
        assertEquals(LoggedActivity::class.java.name, next.component?.className)
        buildActivity(LoggedActivity::class.java, next).setup()
        // LoggedActivity posts the device with the FCM token, which is then cached together with
        // the three fetched push types.
        until { PushSettingsDao.get()?.token == FirebaseMessaging.getInstance().token.result }
        assertEquals(3, PushSettingsDao.get()?.pushTypes?.size)
    }

    @Test fun startAskedToUpgradeWaitsForTheAnswerAndGoesOnAtCancel() {
        (server.table("config")["application"] as JsonObject).getAsJsonObject("data").getAsJsonObject("attributes")
            .addProperty("redirect_upgrade", "https://example.org/app")
        val launch = buildActivity(LaunchActivity::class.java).setup()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // While the dialog is open the activity must not finish; this is checked for half a
        // second.
        assertFalse(TestApi.awaitMain(500) { launch.get().isFinishing })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        until { launch.get().isFinishing }
        // Cancelling goes on to LoggedActivity, as a normal start does.
        assertEquals(LoggedActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component?.className)
    }

    @Test fun notificationsShowOneAfterAnother() {
        val a = activity().get()
        NotificationHelper.displayNotification("first")
        NotificationHelper.displayNotification(R.string.error)
        // texts must equal each single text in turn, so the two notifications are never on screen
        // together.
        until { texts(a) == listOf("first") }
        until { texts(a) == listOf(a.getString(R.string.error)) }
    }

    @Test fun pausedQueueShowsAfterResume() {
        val c = activity().pause()
        // A notification queued while paused must wait: a second of clock shows nothing until
        // resume.
        c.get().notificationDisplayManager!!.enqueueAndDisplayNotification(QueuedNotification("held", null, false))
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<String>(), texts(c.get()))
        c.resume()
        until { texts(c.get()) == listOf("held") }
    }

    @Test fun localNotificationNeedsAMessageAndAKnownUser() {
        val a = activity().get()
        UserDao.update(User().apply { id = 7 })
        // User 8 isn't stored and the second call has no message, so only the third call shows
        // anything.
        NotificationHelper.displayLocalNotification("unknown", 8)
        NotificationHelper.displayLocalNotification(null, 7)
        NotificationHelper.displayLocalNotification("hello", 7)
        until { texts(a) == listOf("hello") }
        // Exactly one Notification is stored in preferences, so the two refused calls stored none.
        assertEquals(1, SharedPreferencesHelper.get().all.keys.count { it.startsWith("Dao_Notification_") })
        // The shown notification goes away by itself as the clock runs.
        until { texts(a).isEmpty() }
    }

    @Test fun sessionSwitchesBy0And1OrByActivity() {
        buildActivity(LoggedActivity::class.java).setup()
        // Extra 0 means LAUNCH and 1 means LOGGED; with no extra the running LoggedActivity
        // decides, and that case follows a 0 so a switch away from LAUNCH can be seen.
        for ((extra, type) in listOf(0 to Session.Type.LAUNCH, 1 to Session.Type.LOGGED, 0 to Session.Type.LAUNCH, null to Session.Type.LOGGED)) {
            BroadcastHelper.throwBroadcast("SESSION", hashMapOf("SESSION_LOGGED" to extra))
            until { Session.current == type }
        }
    }

    @Test fun broadcastListenerAsksToUpgradeAndShowsGtmLogs() {
        val a = activity().get()
        // The upgrade broadcast opens a dialog, and the GTM_EVENTS broadcast shows its GTM_LOG
        // text.
        BroadcastHelper.throwBroadcast("SHOULD_APP_UPGRADE", hashMapOf("REDIRECT_UPGRADE" to "https://example.org/app"))
        BroadcastHelper.throwBroadcast("GTM_EVENTS", hashMapOf("GTM_LOG" to "#GTM_events"))
        until { texts(a) == listOf("#GTM_events") }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button starts an activity whose data is the redirect_upgrade value.
        until { shadowOf(a).peekNextStartedActivity()?.dataString == "https://example.org/app" }
    }

    @Test fun removePrefClearsTokensAccountAndGeoloc() {
        val a = activity().get()
        SharedPreferencesHelper.get().edit().putString("access_token", "a").putString("refresh_token", "r")
            .putBoolean(Constants.Preference.LOCATION_GEOLOC_ENABLED.key, true).commit()
        AccountDao.update(Account())
        a.removePref()
        // removePref must leave no key at all: not the tokens, not the geolocation flag, not the
        // account that AccountDao stored.
        assertEquals(emptySet<String>(), SharedPreferencesHelper.get().all.keys)
    }

    @Test fun pushPermissionAskedOnlyWhenNotGranted() {
        val a = activity().get()
        // Before the permission is granted, the request uses PermissionHelper's POST_NOTIFICATIONS
        // code and marks it as asked.
        a.askPushNotificationPermission()
        assertEquals(PermissionHelper.PermissionRequestCode.POST_NOTIFICATIONS, shadowOf(a).lastRequestedPermission.requestCode)
        assertTrue(PermissionHelper.alreadyAskForPushNotificationPermission)
        shadowOf(a.application).grantPermissions(POST_NOTIFICATIONS)
        val b = activity().get()
        // With the permission granted, a new activity requests nothing.
        b.askPushNotificationPermission()
        assertEquals(null, shadowOf(b).lastRequestedPermission)
    }

    @Test fun flexibleUpdateNotOkChecksTheUpdateAgain() {
        val a = activity().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, MyProfileFragment()).commitNow()
        // FakeAppUpdateManager offers version code 2 and is put in place of InAppUpdateHelper's
        // manager.
        val manager = FakeAppUpdateManager(a).apply { setUpdateAvailable(2) }
        InAppUpdateHelper.appUpdateManager = manager
        // A PendingIntent for an empty Intent is enough to launch through the flexible-update
        // launcher and get a request code.
        a.appUpdateFlexibleRequestLauncher.launch(IntentSenderRequest.Builder(
            PendingIntent.getActivity(a, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)).build())
        // Answering RESULT_CANCELED makes the activity check for the update again, and that brings
        // up the fake manager's confirmation dialog.
        a.activityResultRegistry.dispatchResult(shadowOf(a).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        until { manager.isConfirmationDialogVisible }
    }
}
