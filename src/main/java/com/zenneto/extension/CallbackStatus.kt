/*
 * Sorts a Retrofit response into a few outcomes by its HTTP code, so callers branch on one value.
 */
package com.zenneto.extension

import retrofit2.Response

enum class CallbackStatus {
    SUCCESS,
    SUCCESS_EMPTY,
    ERROR,
    SERVER_ERROR,
    UNKNOWN,
}

/**
 * 204 and 205 are an empty success, any other 2xx a success, 4xx an error, 5xx a server error.
 */
val Response<*>.status: CallbackStatus
    get() = when (code()) {
        // 204 and 205 come before the 200..299 range because when takes the first match; 302 or
        // 101 fall through to UNKNOWN.
        204, 205 -> CallbackStatus.SUCCESS_EMPTY
        in 200..299 -> CallbackStatus.SUCCESS
        in 400..499 -> CallbackStatus.ERROR
        in 500..599 -> CallbackStatus.SERVER_ERROR
        else -> CallbackStatus.UNKNOWN
    }
