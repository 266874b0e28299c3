/*
 * Names the actions an error view can offer, each tied to the string resource of its button.
 */
package com.zenneto.helper.error

import androidx.annotation.StringRes
import com.adopteunmec.androidpl.R

object ErrorHelper {
    /**
     * The action an error view offers, with its button text.
     */
    enum class ErrorType(@StringRes val stringRes: Int) {
        ERROR_TYPE_SEARCH(R.string.error_action_search),
        ERROR_TYPE_RETRY(R.string.error_action_retry),
        ERROR_TYPE_RETRY_PAYMENT(R.string.error_action_retry_payment),
    }
}
