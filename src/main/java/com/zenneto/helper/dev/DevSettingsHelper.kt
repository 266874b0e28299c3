/*
 * Reads developer switches from the shared preferences; a switch that was never set keeps its
 * default.
 */
package com.zenneto.helper.dev

import com.zenneto.helper.preferences.SharedPreferencesHelper

object DevSettingsHelper {
    /**
     * Whether events go to the analytics logger; on unless a developer turned it off.
     */
    fun needLogEvents(): Boolean = SharedPreferencesHelper.get().getBoolean("Pref_Dev_Log_Events", true)
}
