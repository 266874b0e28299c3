/*
 * Turns failed API calls into notifications for the user. An error body in JSON:API form gives its
 * first error's detail, or its title when there is no detail. Any other error body gives the
 * generic error string. A transport failure is logged and shown as a network error.
 */
package com.zenneto.network

import com.adopteunmec.androidpl.R
import com.google.gson.JsonParser
import com.zenneto.extension.CallbackStatus
import com.zenneto.helper.log.LogHelper
import com.zenneto.helper.notification.NotificationHelper
import retrofit2.Response

object APIError {
    /**
     * Used for a status that is neither success nor error; nothing is shown to the user.
     */
    fun logWrongResponseParsing(status: CallbackStatus) {
        LogHelper.e("APIError", "Wrong response parsing: $status")
    }

    /**
     * Shows the first error's detail (or title) from the body, or the generic error.
     */
    fun showErrorMessage(response: Response<*>) {
        val message = getErrorMessage(response)
        if (message != null) NotificationHelper.displayNotification(message) else NotificationHelper.displayNotification(R.string.error)
    }

    fun showFailureMessage(t: Throwable) {
        LogHelper.e(exception = t)
        NotificationHelper.displayNotification(R.string.error_network)
    }

    /**
     * The first error's detail (or title) from the body, null when there is none.
     */
    fun getErrorMessage(response: Response<*>): String? = try {
        // string() consumes the error body, so later readers find it empty. A body that is not a
        // JSON object, or an errors entry that is not an array, throws into the catch and gives
        // null. A missing errors array, or an empty one, also ends in null.
        response.errorBody()?.string()?.let { JsonParser.parseString(it).asJsonObject.getAsJsonArray("errors")?.firstOrNull()?.asJsonObject }
            ?.let { (it.get("detail") ?: it.get("title"))?.asString }
    } catch (e: Exception) {
        null
    }
}
