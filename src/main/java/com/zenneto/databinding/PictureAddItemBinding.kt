/*
 * Holds the root of the add-picture item and its inner layout, found by id when bound.
 */
package com.zenneto.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.adopteunmec.androidpl.R

/**
 * View binding of picture_add_item.
 */
class PictureAddItemBinding(val root: View, val pictureAddLayout: View) {
    companion object {
        /**
         * The root always gets the parent's layout params, but it is attached to parent only when
         * attachToParent is set.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.picture_add_item, parent, false).also { if (attachToParent) parent?.addView(it) })

        fun bind(root: View) = PictureAddItemBinding(root, ViewCompat.requireViewById(root, R.id.picture_add_layout))
    }
}
