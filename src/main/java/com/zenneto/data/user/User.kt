/*
 * A user as stored by Realm and parsed by Gson, with a summary of its pseudo, online and blocked
 * flags; its identity is the id alone.
 */
package com.zenneto.data.user

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class User : RealmObject {
    @PrimaryKey
    var id: Long = 0L

    /** The small picture's address. */
    @SerializedName("cover_small")
    var coverSmall: String? = null
    var summary: Summary? = null

    /**
     * Two users with the same id are equal even when their summaries differ, as before and after
     * blocking.
     */
    override fun equals(other: Any?): Boolean = other is User && other.id == id

    override fun hashCode(): Int = id.hashCode()

    open class Summary : RealmObject {
        var pseudo: String? = null
        var online: Boolean = false
        @SerializedName("is_blocked")
        var isBlocked: Boolean = false
    }
}
