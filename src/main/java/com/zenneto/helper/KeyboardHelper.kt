/*
 * Hides the soft keyboard.
 */
package com.zenneto.helper

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {
    fun closeKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Any view attached to the window works, since only its window token is used.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
