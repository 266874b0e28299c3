/*
 * Sends Firebase Analytics events behind two checks: the third-party-sharing consent preference
 * and the developer event-logging switch. Every helper here builds a Bundle and ends in logEvent,
 * so they all share that gate. When the gate is closed, the event is silently dropped. sendLog
 * stores its value as a string under the event name unless another key is given. The analytics
 * instance is fetched on first use and then reused.
 */
package com.zenneto.helper.log.tracking

import android.app.Activity
import android.os.Bundle
import com.zenneto.data.account.Account
import com.zenneto.helper.dev.DevSettingsHelper
import com.zenneto.helper.log.LogHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import io.realm.kotlin.RealmConfiguration
import java.io.File

object FirebaseHelper {

    /*
     LAZY
     */
    val logger: FirebaseAnalytics
        get() {
            if (_logger == null) {
                _logger = Firebase.analytics
            }
            return _logger!!
        }

    private var _logger: FirebaseAnalytics? = null

    fun logEvent(event: String, bundle: Bundle = Bundle()) {
        /*
         We only track data if the user consented and if event logging is enabled
         */
        if (TrackingHelper.isConversionWithTPSTrackerEnable() && DevSettingsHelper.needLogEvents()) {
            logger.logEvent(event, bundle)
            LogHelper.d("Firebase #event", "event: $event | bundle: $bundle")
        }
    }

    fun sendLog(eventKey: String, bundleValue: Any?, bundleKey: String? = null) {
        val bundle = Bundle()
        // On a null value, toString gives the text "null", so the event is still sent with that
        // string.
        bundle.putString(bundleKey ?: eventKey, bundleValue.toString())
        logEvent(eventKey, bundle)
    }

    fun logRequestResponseTime(requestType: String, statusCode: String) {
        val bundle = Bundle()
        bundle.putString("request_type", requestType)
        bundle.putString("build_version", "668")
        bundle.putString("status_code", statusCode)
        logEvent("request_response_time", bundle)
    }

    fun screenEvent(activity: Activity, fragmentTag: String) {
        val bundle = Bundle()
        bundle.putString("activity", activity.toString())
        bundle.putString("screenName", fragmentTag)
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun sendPaymentFlowError(bundleValue: String) {
        sendLog("purchase_flow_error", bundleValue)
    }

    fun sendDeviceRootState(isRooted: Boolean, account: Account?) {
        val deviceRooted = if (isRooted) {
            "rooted_"
        } else {
            "notrooted_"
        }
        // A null account takes the girl_ branch, as does any sex value other than 0.
        val gender = if (account != null && account.sex == 0) {
            "boy_"
        } else {
            "girl_"
        }

        val hasSub = if (account?.subscription?.hasSub == true) {
            "sub"
        } else {
            "nosub"
        }

        // A rooted device with sex 0 and an active subscription sends rooted_boy_sub_co; a null
        // account on an unrooted device sends notrooted_girl_nosub_co.
        sendLog("device_root_state", "$deviceRooted${gender}${hasSub}_co")
    }

    fun sendRealmDatabaseSize(realmConfiguration: RealmConfiguration, afterCompact: Boolean = false) {
        val file = File(realmConfiguration.path)
        // length is 0 for a missing file, which falls in the 0-50 bucket; a 76800-byte file gives
        // 75 KB.
        val sizeKB = file.length().toFloat()/1024
        // The name must contain ".realm", otherwise indexOf returns -1 and substring throws. For
        // "main.realm" the key becomes realm_main, or realm_main_afterCompact.
        val databaseName = realmConfiguration.name.substring(0, realmConfiguration.name.indexOf(".realm"))
        val compactKey = if (afterCompact) {
            "_afterCompact"
        } else {
            ""
        }
        sendLog("realm_database_size", getDatabaseSizeBearing(sizeKB), "realm_${databaseName}${compactKey}")
    }

    fun getDatabaseSizeBearing(databaseSize: Float): String {
        // Each upper bound is inclusive, so exactly 50 KB maps to "0-50" and 50.5 KB maps to
        // "50-100".
        return when {
            databaseSize <= 50f -> "0-50"
            databaseSize <= 100f -> "50-100"
            databaseSize <= 300f -> "100-300"
            databaseSize <= 500f -> "300-500"
            databaseSize <= 1000f -> "500-1000"
            else -> "1000-inf"
        }
    }
}
