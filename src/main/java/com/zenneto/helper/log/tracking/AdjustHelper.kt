/*
 * Starts the Adjust SDK with a production config and suppressed logging, setting a default tracker
 * on a preinstalled build. It then registers the app's lifecycle callbacks and, if asked, resumes
 * the session at once.
 */
package com.zenneto.helper.log.tracking

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.zenneto.AumApp
import com.zenneto.helper.XiaomiHelper

object AdjustHelper {

    private const val ADJUST_TOKEN = "YOURAPPTOKEN"

    private const val ENV = "production"

    /**
     * Initialisation d'adjust
     */
    fun initAdjust(needResume: Boolean) {
        val context = AumApp.context
        val config = AdjustConfig(context, ADJUST_TOKEN, ENV)
        config.setLogLevel(LogLevel.SUPRESS)

        if (XiaomiHelper.isPreinstallApp()) {
            config.setDefaultTracker("YOUR_ADJUST_TRACKER_TOKEN")
        }

        Adjust.onCreate(config)
        AumApp.instance.registerActivityLifecycleCallbacks(AumApp.LifecycleCallbacks())

        // A caller passes true when the session should be marked resumed without waiting for the
        // next lifecycle event.
        if (needResume) {
            Adjust.onResume()
        }
    }
}
