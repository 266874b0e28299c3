/*
 * Holds the stored push preferences for a device token and updates them through PushSettingsDao.
 * updatePushType writes the new value into every stored type with the same id and sets needSync.
 * finishSync clears needSync once the change is posted.
 */
package com.talravan.data.notification.pushSettings

/**
 * The push types of the device with that push token. needSync holds while a local change is not posted.
 */
class PushSettings {
    var token: String? = null
    var pushTypes: MutableList<PushType> = mutableListOf()
    var needSync: Boolean = false

    companion object {
        /**
         * Sets the value of pushType in the stored settings, marks them to sync, then runs onUpdated.
         */
        fun updatePushType(pushType: PushType, value: Int, onUpdated: () -> Unit) {
            // The passed pushType is set even when no settings are stored, and onUpdated runs
            // either way.
            pushType.actualValue = value
            PushSettingsDao.get()?.let { settings ->
                settings.pushTypes.filter { it.id == pushType.id }.forEach { it.actualValue = value }
                settings.needSync = true
                PushSettingsDao.update(settings)
            }
            onUpdated()
        }

        fun finishSync() {
            PushSettingsDao.get()?.let { settings ->
                settings.needSync = false
                PushSettingsDao.update(settings)
            }
        }
    }
}
