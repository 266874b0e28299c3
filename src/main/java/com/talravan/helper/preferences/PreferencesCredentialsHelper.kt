/*
 * Deletes the stored access and refresh tokens in one preferences edit, written asynchronously by
 * apply.
 */
package com.talravan.helper.preferences

import com.zenneto.helper.preferences.SharedPreferencesHelper

object PreferencesCredentialsHelper {
    private const val ACCESS_TOKEN = "access_token"
    private const val REFRESH_TOKEN = "refresh_token"

    fun removeAuthTokens() {
        SharedPreferencesHelper.get().edit().remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).apply()
    }
}
