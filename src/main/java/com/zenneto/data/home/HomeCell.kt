/*
 * A list cell that wraps an optional user view model and takes its identity and equality from the
 * User held in that model's data.
 */
package com.zenneto.data.home

import com.zenneto.data.user.User
import com.zenneto.ui.user.UserViewModel

class HomeCell(val user: UserViewModel? = null) {
    /**
     * Returns 0 when there is no view model, its data has no value, or that value is not a User.
     */
    fun getId() = (user?.data?.value as? User)?.id ?: 0L
    override fun equals(other: Any?): Boolean {
        if (HomeCell::class.java != other?.javaClass) {
            return false
        }
        val that = other as HomeCell
        // Compares the wrapped User values, so two cells that both lack a User are equal because
        // null equals null.
        return (this.user?.data?.value as? User) == (that.user?.data?.value as? User)
    }
}
