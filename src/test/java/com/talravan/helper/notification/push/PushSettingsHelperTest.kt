/*
 * Tests PushSettingsHelper against the ApiStubServer, reading each call's effect as the exact
 * ordered list of request lines it sends. Every test clears the singletons, starts a fresh server
 * that sets api.url, and builds a TalravanActivity whose on-screen texts show the errors the
 * helper reports. postDevice caches the token and the fetched push types in PushSettingsDao, and
 * postPushSettings and setPushSettingsView then read them, so most tests call postDevice first.
 */
package com.talravan.helper.notification.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.adopteunmec.androidpl.R
import com.talravan.data.notification.pushSettings.PushSettings
import com.talravan.data.notification.pushSettings.PushSettingsDao
import com.talravan.data.notification.pushSettings.PushType
import com.talravan.ui.base.TalravanActivity
import com.talravan.ui.base.resetSingletons
import com.talravan.ui.base.texts
import com.talravan.ui.base.until
import com.zenneto.TestApi
import com.zenneto.helper.BroadcastHelper
import com.zenneto.network.apiCall.ApiCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushSettingsHelperTest {
    private lateinit var server: ApiStubServer
    private lateinit var a: TalravanActivity
    /**
     * "t" is the token every test passes, so it appears in the settings path.
     */
    private val settingsPath = "/devices/t/push_settings"

    @Before fun start() {
        resetSingletons()
        server = TestApi.startServer()
        a = buildActivity(TalravanActivity::class.java).setup().get()
    }

    @After fun stop() { server.stop(); resetSingletons() }

    /** Runs the call, waits for n more requests and half a second more, and gives the new ones. */
    private fun requests(n: Int, call: () -> Unit): List<String> {
        val before = server.requests.size
        call()
        until { server.requests.size >= before + n }
        // done() never holds, so this idles the main looper for the full time and lets callbacks
        // of the new requests run.
        TestApi.awaitMain(500) { false }
        return server.requests.drop(before)
    }

    /**
     * The entry for token "t" in the server's push_settings table, as a map whose values the tests
     * compare as a list.
     */
    private fun values() = (server.tables["push_settings"]!!["t"] as Map<*, *>).values.toList()

    @Test fun postDeviceFetchesSettingsForANewTokenAndRepostsThemOnlyWhenForced() {
        // The cached token "old" differs from "t", so even without force postDevice also fetches
        // the settings and stores the new token.
        PushSettingsDao.update(PushSettings().apply { token = "old"; pushTypes.add(PushType()) })
        assertEquals(listOf("POST /devices", "GET $settingsPath"), requests(2) { PushSettingsHelper.postDevice(a, "t", false) })
        assertEquals("t", PushSettingsDao.get()?.token)
        // Same token and not forced, so only the device is posted.
        assertEquals(listOf("POST /devices"), requests(1) { PushSettingsHelper.postDevice(a, "t", false) })
        // When forced, the cached settings are posted and then fetched again.
        assertEquals(listOf("POST /devices", "POST $settingsPath", "GET $settingsPath"), requests(3) { PushSettingsHelper.postDevice(a, "t", true) })
    }

    @Test fun errorAndFailureShowTheError() {
        // Asked for "t" before any device is posted, the server answers with an error whose text
        // the callback shows.
        ApiCall.getPushSettings("t", PushSettingsHelper.pushSettingsCallback(a))
        until { texts(a) == listOf("Unknown device") }
        // Nothing listens on port 1 of localhost, so the call fails and the network error string
        // shows.
        System.setProperty("api.url", "http://localhost:1/")
        PushSettingsHelper.postDevice(a, "t", false)
        until { texts(a) == listOf(a.getString(R.string.error_network)) }
    }

    @Test fun postPushSettingsPostsWithTheCachedTokenThenRefetchesOrFinishesTheSync() {
        PushSettingsDao.update(PushSettings())
        // A default PushSettings has no token, so nothing is sent.
        assertEquals(emptyList<String>(), requests(0) { PushSettingsHelper.postPushSettings(a, false) })
        requests(2) { PushSettingsHelper.postDevice(a, "t", false) }
        // Sets the first fetched type to 0 so that the post carries a change.
        PushSettings.updatePushType(PushSettingsDao.get()!!.pushTypes[0], 0) {}
        assertEquals(listOf("POST $settingsPath"), requests(1) { PushSettingsHelper.postPushSettings(a, false) })
        assertEquals(listOf(0, 1, 1), values())
        // A successful post clears needSync.
        assertEquals(false, PushSettingsDao.get()?.needSync)
        assertEquals(listOf("POST $settingsPath", "GET $settingsPath"), requests(2) { PushSettingsHelper.postPushSettings(a, true) })
    }

    @Test fun rowsPerTypeAndTogglesWithinASecondEndInOneDeviceUpdate() {
        val main = LinearLayout(a)
        val rows = LinearLayout(a)
        PushSettingsHelper.setPushSettingsView(main, rows)
        assertEquals(View.GONE, main.visibility)
        requests(2) { PushSettingsHelper.postDevice(a, "t", false) }
        // With the second type set to 0, the rows show checked, unchecked and checked.
        PushSettings.updatePushType(PushSettingsDao.get()!!.pushTypes[1], 0) {}
        PushSettingsHelper.setPushSettingsView(main, rows)
        assertEquals(View.VISIBLE, main.visibility)
        val boxes = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.checkbox)!! }
        assertEquals(listOf(true, false, true), boxes.map { it.isChecked })
        val updates = mutableListOf<String>()
        BroadcastHelper.registerBroadcast(hashMapOf(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                updates.add("${intent.getStringExtra("PUSH_TOKEN")} ${intent.getBooleanExtra("PUSH_UPDATE", false)}")
            }
        } to "DEVICE_UPDATE"))
        // Each click restarts a one-second wait. Clicks at 0 and 400 ms, then 999 ms more, reach
        // 1399 ms with nothing sent. One more ms completes a full second after the second click,
        // and then a single DEVICE_UPDATE with token t and PUSH_UPDATE true goes out, together
        // with three requests.
        val looper = shadowOf(getMainLooper())
        boxes[0].performClick()
        looper.idleFor(Duration.ofMillis(400))
        boxes[1].performClick()
        looper.idleFor(Duration.ofMillis(999))
        assertEquals(emptyList<String>(), updates)
        requests(3) { looper.idleFor(Duration.ofMillis(1)) }
        assertEquals(listOf("t true"), updates)
        // Box 0 was unchecked and box 1 checked, so the stored values read 0, 1, 1.
        assertEquals(listOf(0, 1, 1), values())
    }
}
