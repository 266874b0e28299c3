/*
 * A stored in-app notification. Each new one gets a random UUID as id, which NotificationDao puts
 * in its storage key.
 */
package com.zenneto.data.notification

import com.zenneto.data.user.User
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID

open class Notification : RealmObject {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var message: String? = null
    var user: User? = null
    var visible: Boolean = true

    constructor()

    constructor(message: String?, user: User?) {
        this.message = message
        this.user = user
    }
}
