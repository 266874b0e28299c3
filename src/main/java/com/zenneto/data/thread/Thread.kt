/*
 * Parses a thread from an API item: its id, then title, status, colors and timestamp from
 * attributes.
 */
package com.zenneto.data.thread

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A conversation with one user: its id is that user's id. Special threads (from the site) can't be
 * deleted or blocked.
 */
class Thread(item: JsonObject) {
    val id: Long = item.get("id").asLong
    /**
     * attributes must be present, or the fields below throw when they read it.
     */
    private val attributes = item.getAsJsonObject("attributes")
    val isSpecial: Boolean = attributes.get("special")?.asBoolean ?: false
    val title: String? = attributes.string("title")
    /**
     * An absent or JSON-null color gives black. A malformed one makes parseColor throw, and the
     * Thread fails to build.
     */
    val titleColor: Int = color(attributes.string("title_color"))
    /** The status as the server words it. */
    val statusTranslate: String? = attributes.string("status_translate")
    val statusColor: Int = color(attributes.string("status_color"))
    /** Seconds. */
    val timestamp: Long = attributes.get("timestamp")?.asLong ?: 0L

    val timestampString: String
        get() = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(timestamp * 1000))

    private fun JsonObject.string(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    /** "#RRGGBB", black when absent. */
    private fun color(hex: String?) = android.graphics.Color.parseColor(hex ?: "#000000")
}
