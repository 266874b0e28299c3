/*
 * Tests how the app sets up Adjust, Firebase Analytics and Crashlytics, and the rules of its own
 * TrackingHelper. Before each test Adjust is torn down and given a Proxy activity handler that
 * records each call. AumApp.onCreate then runs again, so start-up goes through that recorder.
 * After each test the handler and XiaomiHelper.state are cleared. Firebase effects are read from
 * Robolectric's log and from the files Crashlytics writes.
 */
package com.zenneto.helper.log.tracking

import android.Manifest
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.IActivityHandler
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.zenneto.AumApp
import com.zenneto.TestApi.awaitMain
import com.zenneto.helper.XiaomiHelper
import com.zenneto.helper.tracking.FirebaseCrashlyticsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    /**
     * Each entry is an Adjust handler method name with its first argument, or null when the method
     * has no arguments.
     */
    private val adjust = mutableListOf<Pair<String, Any?>>()

    /** Through Adjust's own test hook, the handler that Adjust.onCreate takes records what Adjust passes on; then the app starts again. */
    @Before fun startWithAdjustRecorder() {
        Adjust.getDefaultInstance().teardown()
        AdjustFactory.setActivityHandler(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IActivityHandler::class.java)) { _, m, a ->
            adjust += m.name to a?.firstOrNull()
            // A method that returns Boolean gets true, because returning null for a primitive
            // boolean would throw.
            if (m.returnType == Boolean::class.java) true else null
        } as IActivityHandler)
        // Robolectric grants no permission by itself; Adjust starts only with INTERNET. Firebase starts again on this test's files.
        shadowOf(AumApp.instance).grantPermissions(Manifest.permission.INTERNET)
        // Clearing Firebase's instances lets onCreate initialise Firebase afresh in this test.
        FirebaseApp.clearInstancesForTest()
        AumApp.instance.onCreate()
    }

    @After fun tearDown() {
        Adjust.getDefaultInstance().teardown()
        AdjustFactory.setActivityHandler(null)
        XiaomiHelper.state = null
    }

    @Test fun appStartsAdjustWithXiaomiTrackerOnlyWhenPreinstalledAndResumesOnlyWhenAsked() {
        // With state cleared, Adjust is configured with no default tracker and is not resumed.
        assertNull((adjust.single { it.first == "init" }.second as AdjustConfig).defaultTracker)
        assertFalse(adjust.any { it.first == "onResume" })
        Adjust.getDefaultInstance().teardown()
        adjust.clear()
        XiaomiHelper.state = true
        // With state true, the config carries the tracker token, and initAdjust(true) ends by
        // resuming.
        AdjustHelper.initAdjust(true)
        assertEquals("YOUR_ADJUST_TRACKER_TOKEN", (adjust.first().second as AdjustConfig).defaultTracker)
        assertEquals("onResume", adjust.last().first)
    }

    /**
     * Firebase Analytics logs its settings under "FA" at verbose level, hence setLoggable below.
     * The log keeps every line since the start, so a line logged by an earlier step also satisfies
     * a later check.
     */
    private fun analyticsSet(enabled: Boolean, ads: String, analytics: String) = awaitMain {
        ShadowLog.getLogsForTag("FA").map { it.msg }.containsAll(listOf(
            "Setting app measurement enabled (FE): $enabled",
            "Setting storage consent(FE): source=API,ad_storage=$ads,analytics_storage=$analytics",
            "Setting DMA consent(FE): source=API,ad_user_data=$ads"))
    }

    private fun assertSharing(enabled: Boolean, consent: String, npa: String) {
        val sharing = adjust.last { it.first == "trackThirdPartySharing" }.second as AdjustThirdPartySharing
        assertEquals(enabled, sharing.isEnabled)
        // Adjust receives the google_dma options as strings: consent "1" comes with npa "0", and
        // consent "0" with npa "1".
        assertEquals(mapOf("eea" to "1", "ad_personalization" to consent, "ad_user_data" to consent, "npa" to npa), sharing.granularOptions["google_dma"])
    }

    @Test fun defaultsAndEachSetterUpdatesFirebaseOrAdjust() {
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        with(TrackingHelper) {
            // By default, analytics and conversion are on and consent is needed, while TPS
            // conversion and the GTM display are off.
            assertTrue(isAnalyticTrackerEnable() && isConversionTrackerEnable() && isTrackingConsentNeeded())
            assertFalse(isConversionWithTPSTrackerEnable() || needGTMEventDisplayed())

            setAnalyticTracker(false)
            assertFalse(Firebase.crashlytics.isCrashlyticsCollectionEnabled)
            setConversionTracker(false)
            // The last Adjust call turns it off.
            assertEquals("setEnabled" to false, adjust.last())

            // With TPS on and analytics still off, ad storage is granted and analytics storage
            // denied, and sharing is enabled with consent given.
            setConversionWithTPSTracker(true)
            assertTrue(analyticsSet(true, "granted", "denied"))
            assertSharing(true, "1", "0")
            setAnalyticTracker(true)
            assertTrue(analyticsSet(true, "granted", "granted"))
            // After TPS is turned off, the checked lines read measurement false, ads denied and
            // analytics granted, and sharing is disabled.
            setConversionWithTPSTracker(false)
            assertTrue(analyticsSet(false, "denied", "granted"))
            assertSharing(false, "0", "1")
        }
    }

    @Test fun transactionSentOncePerIdWhileKept() {
        assertTrue(TrackingHelper.canSendTransaction("t0"))
        // A repeated id is refused.
        assertFalse(TrackingHelper.canSendTransaction("t0"))
        (1..10).forEach { assertTrue(TrackingHelper.canSendTransaction("t$it")) }
        // After ten other ids, t0 is no longer kept and may be sent again.
        assertTrue(TrackingHelper.canSendTransaction("t0"))
    }

    @Test fun crashlyticsKeepsBreadcrumbAndRecordsErrorLoggedAtInfo() {
        // Crashlytics keeps breadcrumbs in userlog files and recorded errors in event files under
        // this folder.
        val dir = File(AumApp.context.filesDir, ".crashlytics.v3")
        fun events() = dir.walk().count { it.name.startsWith("event") }
        val before = events()
        FirebaseCrashlyticsHelper.logInfo("Pay", "step 2")
        FirebaseCrashlyticsHelper.logError("Pay", IllegalStateException("boom"))
        val log = ShadowLog.getLogsForTag("Pay").single()
        // logError writes to the Android log exactly once, at INFO, under the given tag.
        assertEquals(Log.INFO to "java.lang.IllegalStateException: boom", log.type to log.msg)
        // The event count must grow and a userlog must hold the breadcrumb; both files are written
        // later, hence the wait.
        assertTrue(awaitMain { events() > before && dir.walk().any { it.name == "userlog" && "[info] : Pay, step 2" in it.readText() } })
    }
}
