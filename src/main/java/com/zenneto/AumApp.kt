/*
 * Sets up the process at launch. It keeps the application and its context in static fields for
 * code without a Context of its own, then starts Firebase and Adjust. LifecycleCallbacks keeps
 * activityVisible in step with the resumed activity and passes resume and pause on to Adjust.
 */
package com.zenneto

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.adjust.sdk.Adjust
import com.google.firebase.FirebaseApp
import com.zenneto.helper.log.tracking.AdjustHelper

class AumApp : android.app.Application() {

    override fun onCreate() {
        super.onCreate()
        // instance and context must be set before anything reads them; lateinit throws on an
        // earlier read.
        instance = this
        context = applicationContext
        // Firebase reads its settings from res/values/tracking.xml.
        FirebaseApp.initializeApp(this)
        // No activity is resumed yet: the callbacks that initAdjust registers pass on resume and pause.
        AdjustHelper.initAdjust(false)
    }

    companion object {
        lateinit var instance: AumApp
        lateinit var context: Context

        /**
         * True between an activity's resume and its pause.
         */
        var activityVisible = false

        fun getString(@StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)
    }

    /**
     * Keeps activityVisible and passes resume and pause on to Adjust.
     */
    class LifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // One flag serves all activities. When moving from one to another, the old one's pause
            // comes before the new one's resume, so the flag ends true.
            activityVisible = true
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            activityVisible = false
            Adjust.onPause()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
