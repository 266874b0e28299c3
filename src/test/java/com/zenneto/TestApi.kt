/*
 * startServer points api.url at the new server so the app's calls reach it; awaitMain polls from
 * the test thread, idling the main looper and sleeping 10 ms between checks.
 */
package com.zenneto

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStubServer

/**
 * Test helpers: the API stand-in on a free loopback port, and waiting for the main thread's callbacks.
 */
object TestApi {
    fun startServer(): ApiStubServer = ApiStubServer().start().also { System.setProperty("api.url", it.url) }

    /** Runs the main looper until done() holds, for at most timeoutMs. */
    fun awaitMain(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        // One last check after the deadline decides the result.
        return done()
    }
}
