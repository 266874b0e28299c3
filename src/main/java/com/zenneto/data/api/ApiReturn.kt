/*
 * Holds one API response body as raw Gson trees.
 */
package com.zenneto.data.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * A response of the API: one item or a list of them in data, the items they refer to in included.
 */
class ApiReturn {
    val data: JsonElement? = null
    val included: JsonArray? = null
    val meta: JsonObject? = null

    /**
     * An object in data is returned as is, and an array gives its first element. Anything that is
     * not an object, an empty array included, gives null.
     */
    val firstItem: JsonObject?
        get() = data?.let { if (it.isJsonArray) it.asJsonArray.firstOrNull() else it }?.takeIf { it.isJsonObject }?.asJsonObject
}
