/*
 * The stored account, with its id as primary key, the member's sex code and whether the
 * subscription is active.
 */
package com.zenneto.data.account

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class Account : RealmObject {
    @PrimaryKey
    var id: Long? = null

    /**
     * 0 is a boy, 1 a girl.
     */
    var sex: Int = 0
    var subscription: Subscription? = null

    open class Subscription : RealmObject {
        var hasSub: Boolean = false
    }
}
