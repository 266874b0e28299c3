/*
 * Lists the local push kinds, each with the channel id and name it posts on.
 */
package com.zenneto.data.notification.localNotification

class LocalPushNotification {
    /**
     * Each type is posted on its own notification channel.
     */
    enum class Type(val channelId: String, val channelName: String) {
        DEBUG("debug", "Debug"),
    }
}
