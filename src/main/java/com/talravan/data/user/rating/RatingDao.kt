/*
 * Queries Realm for a Rating whose userId matches the argument, with the id bound as predicate
 * parameter $0.
 */
package com.talravan.data.user.rating

import androidx.annotation.WorkerThread
import com.talravan.extension.realmQueryFirst

object RatingDao {

    @WorkerThread
    fun get(userId: Long?): Rating? {
        val args = arrayOf(userId)
        return realmQueryFirst<Rating>(predicate = "userId == $0", args = args)
    }

}
