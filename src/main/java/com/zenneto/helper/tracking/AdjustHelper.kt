/*
 * Configures and starts the Adjust SDK in production mode with SDK logging suppressed, and fetches
 * the Adjust device id asynchronously, reporting through success or error callbacks.
 */
package com.zenneto.helper.tracking

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.zenneto.AumApp
import com.zenneto.helper.XiaomiHelper

object AdjustHelper {
    private const val APP_TOKEN = "ADJUST_APP_TOKEN"
    private const val DEFAULT_TRACKER_XIAOMI = "ADJUST_XIAOMI_TRACKER"

    fun initAdjust(needResume : Boolean) {
        val config = AdjustConfig(AumApp.context, APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION).apply {
            setLogLevel(LogLevel.SUPPRESS)
            // Preinstalled Xiaomi builds are attributed to a dedicated tracker
            if (XiaomiHelper.isPreinstallApp()) {
                setDefaultTracker(DEFAULT_TRACKER_XIAOMI)
            }
        }
        Adjust.initSdk(config)
        // The caller decides whether to signal a resume right after init; with false the SDK is
        // only initialized.
        if (needResume) {
            Adjust.onResume()
        }
    }

    fun getAdjustId(onSuccess : (adjustId : String) -> Unit, onError : () -> Unit) {
            Adjust.isEnabled(AumApp.context) { enabled ->
                if (enabled) {
                    Adjust.getAdid { adjustId ->
                        onSuccess(adjustId)
                    }
                } else {
                    // When Adjust is disabled no id is requested; the failure is logged to
                    // Crashlytics, tagged with this object's toString, and then onError runs.
                    FirebaseCrashlyticsHelper.logError(this.toString() , Exception("Adjust isn't enable"))
                    onError()
                }
            }
    }
}
