/*
 * Converts dp to whole pixels with the system density, truncating; 10 at density 2.75 gives 27.
 */
package com.talravan.extension

import android.content.res.Resources

object IntExtension {
    /**
     * This many dp in pixels of the screen.
     */
    fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
}
