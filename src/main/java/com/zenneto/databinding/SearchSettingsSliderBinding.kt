/*
 * Holds the slider layout of the search settings, with its unit text and its slider, both found by
 * id.
 */
package com.zenneto.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.adopteunmec.androidpl.R
import com.zenneto.ui.base.customView.SliderWithInfiniteMaxCustom

/**
 * View binding of search_settings_slider.
 */
class SearchSettingsSliderBinding(val root: View, val unit: TextView, val slider: SliderWithInfiniteMaxCustom) {
    companion object {
        /**
         * The root is attached to parent only when attachToParent is set; a null parent attaches
         * nothing.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.search_settings_slider, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * The unit view is looked up before the slider, and a missing id for either one throws.
         */
        fun bind(root: View) = SearchSettingsSliderBinding(root, ViewCompat.requireViewById(root, R.id.unit), ViewCompat.requireViewById(root, R.id.slider))
    }
}
