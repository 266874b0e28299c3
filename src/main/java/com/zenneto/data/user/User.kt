package com.zenneto.data.user

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class User : RealmObject {
    @PrimaryKey
    var id: Long = 0L

    override fun equals(other: Any?): Boolean = other is User && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
