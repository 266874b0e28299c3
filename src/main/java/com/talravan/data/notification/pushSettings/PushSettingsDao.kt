/*
 * Reads and writes the single PushSettings object, kept under one SharedPreferences key through
 * SharedPreferencesHelper.
 */
package com.talravan.data.notification.pushSettings

import com.zenneto.helper.preferences.SharedPreferencesHelper

object PushSettingsDao {
    private const val KEY = "Dao_PushSettings"

    fun get(): PushSettings? = SharedPreferencesHelper.getObject(KEY, PushSettings::class.java)

    fun update(pushSettings: PushSettings?) = SharedPreferencesHelper.putObject(KEY, pushSettings)
}
