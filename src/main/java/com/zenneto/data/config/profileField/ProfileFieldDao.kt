/*
 * Keeps the profile fields Config in SharedPreferences; each read of config loads it anew, and
 * each assignment stores it.
 */
package com.zenneto.data.config.profileField

import com.zenneto.data.config.Config
import com.zenneto.helper.preferences.SharedPreferencesHelper

object ProfileFieldDao {
    var config: Config?
        get() = SharedPreferencesHelper.getObject("Dao_ProfileFields", Config::class.java)
        set(value) = SharedPreferencesHelper.putObject("Dao_ProfileFields", value)
}
