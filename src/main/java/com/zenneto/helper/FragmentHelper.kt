package com.zenneto.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentHelper {
    fun findFragment(activity: FragmentActivity, tag: String): Fragment? = activity.supportFragmentManager.findFragmentByTag(tag)
}
