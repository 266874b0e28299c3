/*
 * Thin wrappers over android.util.Log for debug logs, error logs and logs at a chosen priority.
 */
package com.zenneto.helper.log

import android.util.Log

object LogHelper {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * priority is one of android.util.Log's levels (4 is INFO).
     */
    fun e(tag: String, msg: Any, priority: Int) {
        // msg can be any object and is logged as its toString().
        Log.println(priority, tag, msg.toString())
    }

    fun e(className: String = "LogHelper", msg: String? = null, exception: Throwable? = null) {
        // The message falls back to the exception's message, then to an empty one; e(exception =
        // t) logs under the tag LogHelper with t's stack trace.
        Log.e(className, msg ?: exception?.message ?: "", exception)
    }
}
