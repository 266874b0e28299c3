/*
 * Funnels Firebase Analytics events through logEvent, which sends only when both the conversion
 * tracker and the dev logging setting allow it, and mirrors each sent event to the debug log. The
 * analytics instance is created on first use. Helper methods build a Bundle or bucket values such
 * as root state, account type and Realm file size into short strings before sending.
 */
package com.zenneto.helper.tracking

import android.app.Activity
import android.os.Bundle
import com.zenneto.data.account.Account
import com.zenneto.helper.dev.DevSettingsHelper
import com.zenneto.helper.log.LogHelper
import com.zenneto.helper.log.tracking.TrackingHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import io.realm.kotlin.RealmConfiguration
import java.io.File

object FirebaseHelper {
    private var _logger: FirebaseAnalytics? = null
    val logger: FirebaseAnalytics
        get() {
            // Fetched on first access and reused afterwards.
            if (_logger == null) _logger = Firebase.analytics
            return _logger!!
        }

    fun logEvent(event: String, bundle: Bundle) {
        if (TrackingHelper.isConversionTrackerEnable() && DevSettingsHelper.needLogEvents()) {
            logger.logEvent(event, bundle)
            LogHelper.d("Firebase #event", "event: $event | bundle: $bundle")
        }
    }

    fun sendLog(eventKey: String, bundleValue: Any?, bundleKey: String? = null) {
        val bundle = Bundle().apply {
            // The value is stored as a string, so a null bundleValue becomes the text "null";
            // without bundleKey the event name doubles as the parameter key.
            putString(bundleKey ?: eventKey, bundleValue.toString())
        }
        logEvent(eventKey, bundle)
    }

    fun logRequestResponseTime(requestType: String, statusCode: String) {
        val bundle = Bundle().apply {
            putString("request_type", requestType)
            putString("build_version", "706")
            putString("status_code", statusCode)
        }
        logEvent("request_response_time", bundle)
    }

    fun screenEvent(activity: Activity, fragmentTag: String) {
        val loggingBundle =  Bundle().apply {
            putString("activity", activity.toString())
            putString("screenName", fragmentTag)
        }
        logEvent("screen_view", loggingBundle)
    }

    fun sendPaymentFlowError(bundleValue: String) {
        sendLog("purchase_flow_error", bundleValue)
    }

    fun sendDeviceRootState(isRooted: Boolean, account: Account?) {
        val rootString = if (isRooted) "rooted" else { "notrooted" }
        // A null account counts as girl with no subscription; for example rooted, sex 0 and an
        // active sub give "rooted_boy_sub_co".
        val genderString = if (account != null && account.sex == 0) "_boy" else { "_girl" }
        val subString = if (account != null && account.subscription?.hasSub == true) "_sub" else { "_nosub" }
        sendLog("device_root_state", "${rootString}$genderString$subString" + "_co")
    }

    fun sendRealmDatabaseSize(realmConfiguration: RealmConfiguration, afterCompact: Boolean = false) {
        // File length in bytes divided by 1024, i.e. kilobytes; a missing file yields 0.
        val realmSize = File(realmConfiguration.path).length().toFloat() / 1024
        // The name must contain ".realm"; otherwise indexOf returns -1 and substring throws.
        val databaseName = realmConfiguration.name.substring(0, realmConfiguration.name.indexOf(".realm"))
        val compactBearing = if (afterCompact) "_afterCompact" else ""
        sendLog("realm_database_size", getDatabaseSizeBearing(realmSize), "realm_${databaseName}$compactBearing")
    }

    fun getDatabaseSizeBearing(databaseSize: Float): String {
        // Upper bounds are inclusive: 50.0 gives "0-50", 50.5 gives "50-100", and anything above
        // 1000 gives "1000-inf".
        return if (databaseSize <= 50) "0-50"
        else if (databaseSize <= 100) "50-100"
        else if (databaseSize <= 300) "100-300"
        else if (databaseSize <= 500) "300-500"
        else if (databaseSize <= 1000) "500-1000"
        else "1000-inf"
    }
}
