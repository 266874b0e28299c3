/*
 * Holds the two Firebase tracking helpers, the TPS ones imported under aliases and the ones in
 * this package, to the same expectations. Events are read back from the "Firebase #event" log tag,
 * and bundles() reduces each message to its Bundle contents. The tests show that each helper needs
 * its consent flag and dev event logging before it logs anything. Root state and database size map
 * to fixed labels and buckets. The GTM log providers print selected keys to the log; they
 * broadcast the text after two seconds when display is on, or post a notification instead when the
 * app is not visible.
 */
package com.zenneto.helper.tracking

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper.getMainLooper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenneto.AumApp
import com.zenneto.data.account.Account
import com.zenneto.helper.log.tracking.TrackingHelper
import com.zenneto.helper.preferences.SharedPreferencesHelper
import io.realm.kotlin.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import com.zenneto.helper.log.tracking.FirebaseGTMLogProvider as TpsGTMLogProvider
import com.zenneto.helper.log.tracking.FirebaseHelper as TpsFirebaseHelper

@RunWith(RobolectricTestRunner::class)
class FirebaseLogTest {
    /**
     * Each message has the form "event: name | bundle: Bundle[{key=value}]".
     */
    private fun events() = ShadowLog.getLogsForTag("Firebase #event").map { it.msg }
    /**
     * For example, "event: purchase_flow_error | bundle: Bundle[{purchase_flow_error=declined}]"
     * becomes "purchase_flow_error=declined".
     */
    private fun bundles() = events().map { it.substringAfter("Bundle[{").substringBefore("}]") }

    /**
     * activityVisible is global and the provider test sets it, so it is reset here to keep it from
     * leaking into later tests.
     */
    @After fun hide() { AumApp.activityVisible = false }

    @Test fun eventsNeedTheirConsentAndDevLogging() {
        TpsFirebaseHelper.sendPaymentFlowError("declined")
        FirebaseHelper.sendPaymentFlowError("declined")
        // With the default consent state, only one of the two identical calls is logged.
        assertEquals(listOf("event: purchase_flow_error | bundle: Bundle[{purchase_flow_error=declined}]"), events())
        TrackingHelper.setConversionWithTPSTracker(true)
        TrackingHelper.setConversionTracker(false)
        TpsFirebaseHelper.sendLog("a", 1)
        FirebaseHelper.sendLog("b", 2)
        // apply() updates the preference in memory at once, so the very next calls already see dev
        // logging turned off.
        SharedPreferencesHelper.get().edit().putBoolean("Pref_Dev_Log_Events", false).apply()
        TrackingHelper.setConversionTracker(true)
        TpsFirebaseHelper.sendLog("c", 3)
        FirebaseHelper.logEvent("d", Bundle())
        // "b" went out while conversion consent was off, and "c" and "d" were sent after dev
        // logging was turned off, so none of them appear.
        assertEquals(listOf("purchase_flow_error=declined", "a=1"), bundles())
    }

    @Test fun rootStateAndSizeBuckets() {
        TrackingHelper.setConversionWithTPSTracker(true)
        // The account's sex is left at its default and it has an active subscription, which gives
        // "boy" and "sub" in the label.
        val subscribedBoy = Account().apply { subscription = Account.Subscription().apply { hasSub = true } }
        for (helper in listOf(TpsFirebaseHelper::sendDeviceRootState, FirebaseHelper::sendDeviceRootState)) {
            helper(true, subscribedBoy)
            // sex = 1 gives "girl"; a null account gets the same label as a non-subscribed girl,
            // and every label ends in "co".
            helper(false, Account().apply { sex = 1 })
            helper(false, null)
        }
        val states = listOf("rooted_boy_sub_co", "notrooted_girl_nosub_co", "notrooted_girl_nosub_co")
        assertEquals((states + states).map { "device_root_state=$it" }, bundles())
        // Bucket upper bounds are inclusive: 50 falls in 0-50 and 50.01 in 50-100, and so on,
        // until anything above 1000 falls in 1000-inf.
        mapOf(0f to "0-50", 50f to "0-50", 50.01f to "50-100", 100f to "50-100", 100.01f to "100-300", 300f to "100-300",
            300.01f to "300-500", 500f to "300-500", 500.01f to "500-1000", 1000f to "500-1000", 1000.01f to "1000-inf").forEach { (kb, bucket) ->
            assertEquals(bucket, TpsFirebaseHelper.getDatabaseSizeBearing(kb))
            assertEquals(bucket, FirebaseHelper.getDatabaseSizeBearing(kb))
        }
    }

    @Test fun databaseSizeOfTheCallersRealm() {
        TrackingHelper.setConversionWithTPSTracker(true)
        // Only path and name are read: a proxy answers them without Realm's Builder (and its native library).
        val file = File(AumApp.context.filesDir, "user.realm").apply { writeBytes(ByteArray(60 * 1024)) }
        // The proxy answers null for any method other than the two it maps. The 60 × 1024-byte
        // file lands in the 50-100 bucket whether it is divided by 1000 or 1024.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RealmConfiguration::class.java)) { _, method, _ ->
            mapOf("getPath" to file.path, "getName" to file.name)[method.name]
        } as RealmConfiguration
        TpsFirebaseHelper.sendRealmDatabaseSize(config)
        FirebaseHelper.sendRealmDatabaseSize(config, afterCompact = true)
        // The label comes from the file name "user.realm", giving "realm_user", with
        // "_afterCompact" added when that flag is set.
        assertEquals(listOf("realm_user=50-100", "realm_user_afterCompact=50-100"), bundles())
    }

    /**
     * The receiver is registered before any execute call, so no GTM_EVENTS broadcast is missed;
     * the returned list fills as broadcasts arrive.
     */
    private fun gtmBroadcasts() = mutableListOf<String>().also { got ->
        LocalBroadcastManager.getInstance(AumApp.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { got += intent.getStringExtra("GTM_LOG")!! }
        }, IntentFilter("GTM_EVENTS"))
    }

    /**
     * Advances the main looper's clock, so posts delayed by up to that many milliseconds run.
     */
    private fun idle(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test fun tpsProviderLogsListedKeysInOrderAndBroadcastsAfterTwoSecondsWithDisplayOn() {
        val got = gtmBroadcasts()
        // Mixes a null value and an unlisted key "x" in with the keys the provider prints.
        val map = mutableMapOf<String, Any?>("cost" to 9.5, "x" to 1, "Event Name" to "buy", "country" to null, "is_debug" to true)
        TpsGTMLogProvider().execute(map)
        TrackingHelper.setGTMEventDisplay(true)
        // The first execute ran with display off, so only this second one broadcasts.
        TpsGTMLogProvider().execute(map)
        // Nothing has arrived after 1999 ms; the broadcast lands exactly at the 2000 ms mark.
        idle(1999)
        assertTrue(got.isEmpty())
        idle(1)
        // Only Event Name, is_debug and cost are printed, in that fixed order rather than
        // insertion order, while "x" and the null country are left out.
        val text = "#GTM_events\nEvent Name: buy\nis_debug: true\ncost: 9.5\n"
        // Both executions log, whatever the display setting.
        assertEquals(listOf(text, text), ShadowLog.getLogsForTag("#GTM_events").map { it.msg })
        assertEquals(listOf(text), got)
    }

    @Test fun providerListsKeysFirstTruncatesAndBroadcastsWhenVisibleElseNotifies() {
        val got = gtmBroadcasts()
        TrackingHelper.setGTMEventDisplay(true)
        // The voucher value is 31 characters long, one more than printed values keep.
        val map = mapOf<String, Any>("voucher" to "V".repeat(31), "gender" to "f", "Event Name" to "view", "country" to "FR")
        // Event Name comes first and the other keys follow in alphabetical order, with the voucher
        // cut to 30 characters.
        val text = "Event Name: view\ncountry: FR\ngender: f\nvoucher: ${"V".repeat(30)}\n"
        AumApp.activityVisible = true
        FirebaseGTMLogProvider().execute(map)
        idle(2000)
        // Once the app is no longer visible, the second execute posts a notification instead of
        // broadcasting.
        AumApp.activityVisible = false
        FirebaseGTMLogProvider().execute(map)
        idle(2000)
        // The logged message lacks the "#GTM_events" header line that the broadcast text starts
        // with.
        assertEquals(text, ShadowLog.getLogsForTag("#GTM_events").first().msg)
        assertEquals(listOf("#GTM_events\n$text"), got)
        val manager = AumApp.context.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        // The notification goes out on the "debug" channel, with the tag as its title and the
        // printed keys as its text.
        assertEquals(listOf("debug", "#GTM_events", text), listOf(posted.channelId,
            posted.extras.getString(Notification.EXTRA_TITLE), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString()))
    }
}
