package com.zenneto.helper.parser

import com.google.gson.JsonObject
import com.zenneto.data.application.Application
import com.zenneto.helper.log.LogHelper

object Parser {
    /**
     * Null when the item can't be parsed.
     */
    fun parseApplication(item: JsonObject): Application? = try {
        Application(item.toString()).apply { id = item.get("id")?.asString }
    } catch (e: Exception) {
        LogHelper.e(exception = e)
        null
    }
}
