/*
 * Reads and writes the one stored Account under a single SharedPreferences key.
 */
package com.zenneto.data.account

import com.zenneto.helper.preferences.SharedPreferencesHelper

object AccountDao {
    private const val KEY = "Dao_Account"

    fun get(): Account? = SharedPreferencesHelper.getObject(KEY, Account::class.java)

    fun update(account: Account?) = SharedPreferencesHelper.putObject(KEY, account)
}
