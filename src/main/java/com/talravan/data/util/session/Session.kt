/*
 * Tracks the open misc session and its start time, so ending it can log its length. Starting one
 * replaces any open session without logging it.
 */
package com.talravan.data.util.session

import com.zenneto.helper.log.LogHelper

/**
 * The app's misc session: LAUNCH before the member is in, LOGGED after. One is open at a time.
 */
object Session {
    enum class Type { LOGGED, LAUNCH }

    var current: Type? = null
        private set
    private var startedAt = 0L

    fun startMiscSession(type: Type) {
        current = type
        startedAt = System.currentTimeMillis()
    }

    /**
     * Ends the session of that type if it is the open one (logging its length), then runs onEnded.
     */
    fun endMiscSession(type: Type, onEnded: () -> Unit) {
        // Ending a type that is not open logs nothing and keeps the open session, yet onEnded
        // still runs.
        if (current == type) {
            LogHelper.d("Session", "$type session: ${System.currentTimeMillis() - startedAt} ms")
            current = null
        }
        onEnded()
    }
}
