/*
 * Sends, registers and unregisters in-app broadcasts through the local broadcast manager of the
 * application context. Receivers registered with registerBroadcast stay held by the manager until
 * they are passed to unregisterBroadcast.
 */
package com.zenneto.helper

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenneto.AumApp
import java.io.Serializable

/**
 * Broadcasts that stay inside the app.
 */
object BroadcastHelper {
    /**
     * Looked up on each call; the manager is one instance per process, so every call reaches the
     * same one.
     */
    private fun manager() = LocalBroadcastManager.getInstance(AumApp.context)

    fun throwBroadcast(action: String, extras: HashMap<String, out Any?> = hashMapOf()) {
        val intent = Intent(action)
        for ((key, value) in extras) {
            // Only these types are copied, and a null or any other value is skipped without
            // notice. String, Int and Long come before Serializable so that receivers can read
            // them with the typed getters.
            when (value) {
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
            }
        }
        manager().sendBroadcast(intent)
    }

    /**
     * Each map holds receivers and the action that each listens to.
     */
    fun registerBroadcast(vararg receivers: HashMap<BroadcastReceiver, String>) {
        // Each entry gets its own filter with one action, so a receiver listed in two maps is
        // registered for both actions.
        for (map in receivers) for ((receiver, action) in map) manager().registerReceiver(receiver, IntentFilter(action))
    }

    fun unregisterBroadcast(vararg receivers: BroadcastReceiver?) {
        // Null receivers are skipped, so fields that were never set can be passed as they are.
        for (receiver in receivers) receiver?.let { manager().unregisterReceiver(it) }
    }
}
