package com.zenneto.network

import com.zenneto.helper.ListHelper
import com.google.gson.Gson

class TrackerHelper {
    class Track(private val src_type: String?, private val src_value: String?) {
        /**
         * Null when src_type is null; otherwise serialises a copy whose type goes through
         * getShortUserType.
         */
        val jsonString
            get() = src_type?.let { type ->
                Gson().toJson(Track(src_value = src_value, src_type = ListHelper.getShortUserType(type)))
            }
    }

    object SourceType {
        const val PUSH_NOTIFICATIONS = "push_notifications"
    }

    object SourceValue {
        const val CLICK = "click"
    }

    /** Where a purchase comes from, sent with it as the source's type. */
    enum class BuySourceType(val value: String) { RENEW("renew") }

    /** The source's value: AUTO for a purchase the app sends without the user. */
    enum class BuySourceValue(val value: String) { AUTO("auto") }
}
