package com.zenneto.ui.search

import com.zenneto.data.ResultState
import com.zenneto.helper.notification.NotificationHelper
import kotlinx.coroutines.delay

/**
 * Closes the sheet, then shows the result's error message as a notification.
 */
internal suspend fun SearchSettingBSD.dismissWithErrorNotification(resultState: ResultState<*>) {
    dismiss()
    // Short pause between dismissing and showing the notification
    delay(100)
    NotificationHelper.displayNotification(resultState.errorMessage)
}
