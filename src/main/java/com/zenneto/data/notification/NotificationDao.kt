/*
 * Stores each Notification under its own key, the prefix plus its id, so
 * NotificationDisplayManager can look one up by id.
 */
package com.zenneto.data.notification

import com.zenneto.helper.preferences.SharedPreferencesHelper

object NotificationDao {
    private const val KEY = "Dao_Notification_"

    /**
     * A null id gives null without a read.
     */
    fun get(id: String?): Notification? = id?.let { SharedPreferencesHelper.getObject(KEY + it, Notification::class.java) }

    /**
     * Stores the notification, then runs onUpdated. A null notification stores nothing.
     */
    fun update(notification: Notification?, onUpdated: () -> Unit = {}) {
        notification?.let { SharedPreferencesHelper.putObject(KEY + it.id, it) }
        onUpdated()
    }
}
