/*
 * Reads and clears the stored account; isAccountBoy is false when no account is stored.
 */
package com.zenneto.helper.preferences

import com.zenneto.data.account.AccountDao

object PreferencesAccountHelper {
    fun isAccountBoy() = AccountDao.get()?.sex == 0

    fun removeAccountPref() = AccountDao.update(null)
}
