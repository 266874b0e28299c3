/*
 * Wraps the loading picture item, which exposes only its root view.
 */
package com.zenneto.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.adopteunmec.androidpl.R

/**
 * View binding of picture_loading_item.
 */
class PictureLoadingItemBinding(val root: View) {
    companion object {
        /**
         * The root is attached to parent only when attachToParent is set, and it gets the parent's
         * layout params either way.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.picture_loading_item, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * No lookups are made, since the root is all this binding holds.
         */
        fun bind(root: View) = PictureLoadingItemBinding(root)
    }
}
