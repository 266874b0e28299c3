/*
 * Wraps one private preferences file, app_preferences, and uses Gson to store string lists and
 * whole objects as JSON text. Reads answer null when the key is absent.
 */
package com.zenneto.helper.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenneto.AumApp

object SharedPreferencesHelper {
    /**
     * Fetched on each call; the system returns the same instance for the same file name.
     */
    fun get(): SharedPreferences = AumApp.context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /**
     * Null when nothing was saved under key.
     */
    fun getArrayList(key: String): ArrayList<String>? =
        get().getString(key, null)?.let { Gson().fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>() {}.type) }

    /**
     * Adds value to the list under key, keeping only the last max values.
     */
    fun saveArrayList(key: String, value: String, max: Int) {
        // Example: with [a, b, c] stored and max 3, adding d stores [b, c, d]; duplicates are
        // kept, and a negative max makes takeLast throw.
        val list = getArrayList(key) ?: arrayListOf()
        list.add(value)
        get().edit().putString(key, Gson().toJson(list.takeLast(max))).apply()
    }

    /**
     * The DAOs keep their objects here as JSON.
     */
    fun <T> getObject(key: String, type: Class<T>): T? = get().getString(key, null)?.let { Gson().fromJson(it, type) }

    /**
     * A null value removes the key.
     */
    fun putObject(key: String, value: Any?) {
        // apply writes in the background, but a read right after it already sees the new value in
        // memory.
        if (value == null) get().edit().remove(key).apply() else get().edit().putString(key, Gson().toJson(value)).apply()
    }
}
