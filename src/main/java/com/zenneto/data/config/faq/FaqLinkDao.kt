/*
 * Keeps the FAQ links Config in SharedPreferences; each read of config loads it anew, and each
 * assignment stores it.
 */
package com.zenneto.data.config.faq

import com.zenneto.data.config.Config
import com.zenneto.helper.preferences.SharedPreferencesHelper

object FaqLinkDao {
    var config: Config?
        get() = SharedPreferencesHelper.getObject("Dao_FaqLinks", Config::class.java)
        set(value) = SharedPreferencesHelper.putObject("Dao_FaqLinks", value)
}
