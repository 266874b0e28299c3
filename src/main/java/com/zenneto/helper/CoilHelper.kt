/*
 * Maps a picture size and theme to one of four default square picture drawables, used as
 * placeholders.
 */
package com.zenneto.helper

import com.adopteunmec.androidpl.R

object CoilHelper {
    /**
     * With the default arguments this returns the small dark image: big=false and dark=true picks
     * the 200x200 dark drawable.
     */
    fun getSquarePlaceholder(big: Boolean = false, dark: Boolean = true): Int {
        return when {
            big && dark -> R.drawable.ic_default_picture_500x500_dark
            !big && dark -> R.drawable.ic_default_picture_200x200_dark
            big && !dark -> R.drawable.ic_default_picture_500x500_light
            else -> R.drawable.ic_default_picture_200x200_light
        }
    }
}
