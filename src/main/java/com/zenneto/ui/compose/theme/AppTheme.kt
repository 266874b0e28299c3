/*
 * Shared values for compose screens, read through AppTheme.dimen and AppTheme.color.
 */
package com.zenneto.ui.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The app's compose dimensions and colours.
 */
object AppTheme {
    val dimen = Dimen()
    val color = AppColor()

    class Dimen {
        val tiny = 2.dp
        val xBig = 32.dp
        // A plain float for zIndex modifiers, not a dp value.
        val zIndexMedium = 5f
        /** Width in dp of one swipe-revealed action of a thread row. */
        val threadsActionWidth = 80f
    }

    class AppColor {
        val white = Color(0xFFFFFFFF)
        val pink = Color(0xFFE8457C)
        val grayBackground2 = Color(0xFF8E8E93)
    }
}
