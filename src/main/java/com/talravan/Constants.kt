/*
 * Holds SharedPreferences key names; each enum entry carries its stored key.
 */
package com.talravan

object Constants {
    /**
     * Keys in the app's SharedPreferences.
     */
    enum class Preference(val key: String) {
        LOCATION_GEOLOC_ENABLED("location_geoloc_enabled"),
    }
}
