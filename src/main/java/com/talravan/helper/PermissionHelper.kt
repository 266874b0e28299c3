/*
 * Checks runtime permissions against the application context. It remembers in SharedPreferences
 * whether notification permission was already asked for.
 */
package com.talravan.helper

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zenneto.AumApp
import com.zenneto.helper.preferences.SharedPreferencesHelper

object PermissionHelper {
    /**
     * POST_NOTIFICATIONS is a runtime permission from API 33. Request code 1 ties a permission
     * result back to this request.
     */
    val PUSH_NOTIFICATION_NEEDED_PERMISSION = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    object PermissionRequestCode {
        const val POST_NOTIFICATIONS = 1
    }

    private const val KEY_ASKED_PUSH = "already_ask_push_notification_permission"

    /**
     * Kept in the preferences.
     */
    var alreadyAskForPushNotificationPermission: Boolean
        get() = SharedPreferencesHelper.get().getBoolean(KEY_ASKED_PUSH, false)
        set(value) = SharedPreferencesHelper.get().edit().putBoolean(KEY_ASKED_PUSH, value).apply()

    /**
     * An empty array gives true, since all holds for no elements.
     */
    fun arePermissionsGranted(permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(AumApp.context, it) == PackageManager.PERMISSION_GRANTED }
}
