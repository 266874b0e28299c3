/*
 * Sends info messages and caught exceptions to Firebase Crashlytics; errors are also written to
 * the local log through LogHelper.
 */
package com.zenneto.helper.tracking

import android.util.Log
import com.zenneto.helper.log.LogHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseCrashlyticsHelper {

    fun logInfo(tag:String, msg:String) {
        FirebaseCrashlytics.getInstance().log("[info] : $tag, $msg")
    }

    /**
     * msg defaults to the exception itself, and only the exception, not msg, reaches Crashlytics.
     */
    fun logError(tag:String, exception: Exception, msg:Any = exception) {
        LogHelper.e(tag, msg, Log.INFO)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
