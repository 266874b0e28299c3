/*
 * A push kind as stored in PushSettings; it is matched by id when updated.
 */
package com.talravan.data.notification.pushSettings

/**
 * One kind of push: actualValue 1 on, 0 off.
 */
class PushType {
    var id: String? = null
    var label: String? = null
    var actualValue: Int = 0
}
