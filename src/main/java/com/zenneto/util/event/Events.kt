/*
 * Events is sealed, so a when over it can cover every case without an else; ClickOnShop and
 * ClickOnTrackingSettings are plain classes with no fields, so no two instances are ever equal.
 */
package com.zenneto.util.event

/**
 * What a screen's view model asks its screen to do.
 */
sealed class Events {
    class ClickOnShop : Events()
    class ClickOnTrackingSettings : Events()
    data class ToUserListFragment(val userListType: String) : Events()
    /**
     * isFaq is true for a FAQ link.
     */
    data class ClickOnLink(val url: String, val isFaq: Boolean = false) : Events()
    /** userId is the user the thread is with. */
    data class ToThread(val userId: Long) : Events()
    data class ToUserProfile(val userId: Long) : Events()
}
