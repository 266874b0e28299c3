/*
 * Turns API items, which carry an id, attributes and relationships, into app models: applications,
 * the account and push settings. Missing fields fall back to defaults, and only parseApplication
 * turns a failure into null.
 */
package com.zenneto.helper.parser

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talravan.data.notification.pushSettings.PushSettings
import com.talravan.data.notification.pushSettings.PushType
import com.zenneto.data.account.Account
import com.zenneto.data.application.Application
import com.zenneto.helper.log.LogHelper

object Parser {
    /**
     * Null when the item can't be parsed.
     */
    fun parseApplication(item: JsonObject): Application? = try {
        // The whole item goes to Application as JSON text, and the id is then set from the item.
        Application(item.toString()).apply { id = item.get("id")?.asString }
    } catch (e: Exception) {
        // Any exception thrown while parsing is logged and turned into null.
        LogHelper.e(exception = e)
        null
    }

    fun parseAccount(item: JsonObject): Account = Account().apply {
        // An id that is absent or not a number, such as abc, gives null.
        id = item.get("id")?.asString?.toLongOrNull()
        val attributes = item.getAsJsonObject("attributes")
        // No attributes or no sex gives 0.
        sex = attributes?.get("sex")?.asInt ?: 0
        subscription = Account.Subscription().apply {
            // A missing subscription object means no subscription.
            hasSub = attributes?.getAsJsonObject("subscription")?.get("has_sub")?.asBoolean ?: false
        }
    }

    /**
     * The settings' id is the push token; its push types are the included items that push_types refers to.
     */
    fun parsePushSettings(item: JsonObject, included: JsonArray?): PushSettings = PushSettings().apply {
        token = item.get("id")?.asString
        val refs = item.getAsJsonObject("relationships")?.getAsJsonObject("push_types")?.getAsJsonArray("data")
        // Push types follow the order of the references, and a reference with no matching included
        // item is skipped.
        refs?.map { it.asJsonObject }?.forEach { ref ->
            included?.map { it.asJsonObject }?.firstOrNull { it.get("type") == ref.get("type") && it.get("id") == ref.get("id") }?.let {
                // Appended to the settings' list, after any types it already holds.
                pushTypes.add(PushType().apply {
                    id = it.get("id").asString
                    label = it.getAsJsonObject("attributes")?.get("label")?.asString
                    // A missing value reads as 0.
                    actualValue = it.getAsJsonObject("attributes")?.get("value")?.asInt ?: 0
                })
            }
        }
    }
}
