/*
 * Tracks the bottom sheet dialogs alive at a time, one per type, so a second sheet of a type
 * replaces the first in the map.
 */
package com.zenneto.helper.bsd

import androidx.fragment.app.DialogFragment

object BSDHelper {
    enum class BSD_TYPE { SHOP }

    /** The bottom sheets alive, by type: each sheet adds itself when created and leaves when destroyed. */
    val shownBSDs = hashMapOf<BSD_TYPE, DialogFragment>()

    /**
     * Null when no sheet of that type is registered.
     */
    fun getBSD(type: BSD_TYPE): DialogFragment? = shownBSDs[type]
}
