/*
 * Finds fragments in an activity's support fragment manager.
 */
package com.zenneto.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentHelper {
    /**
     * Takes the first visible fragment in the manager's list, or null when none is visible.
     */
    fun getFirstVisibleFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.firstOrNull { it.isVisible }

    /**
     * Null when no fragment carries the tag.
     */
    fun findFragment(activity: FragmentActivity, tag: String): Fragment? = activity.supportFragmentManager.findFragmentByTag(tag)
}
