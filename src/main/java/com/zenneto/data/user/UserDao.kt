/*
 * Stores each user as JSON in the shared preferences under the key prefix plus its id, so id 42 is
 * kept under Dao_User_42; a null id reads as null.
 */
package com.zenneto.data.user

import com.zenneto.helper.preferences.SharedPreferencesHelper

object UserDao {
    private const val KEY = "Dao_User_"

    fun get(id: Long?): User? = id?.let { SharedPreferencesHelper.getObject(KEY + it, User::class.java) }

    fun update(user: User) = SharedPreferencesHelper.putObject(KEY + user.id, user)
}
