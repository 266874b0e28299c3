/*
 * Holds the views of one picture item: the image, the cover and other markers, and the valid and
 * not-valid markers. inflate creates the layout and bind finds each view by id, in the order the
 * constructor takes them.
 */
package com.zenneto.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.adopteunmec.androidpl.R

/**
 * View binding of picture_item.
 */
class PictureItemBinding(val root: View, val layout: View, val picture: ImageView, val pictureIcCover: View, val pictureIcOther: View,
                         val pictureValid: View, val pictureNotValid: View) {
    companion object {
        /**
         * The root is attached to parent only when attachToParent is set; either way it gets the
         * parent's layout params.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.picture_item, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * Each lookup throws if its id is absent, so the binding is never built with a missing
         * view.
         */
        fun bind(root: View) = PictureItemBinding(root, ViewCompat.requireViewById(root, R.id.layout), ViewCompat.requireViewById(root, R.id.picture),
                                                  ViewCompat.requireViewById(root, R.id.picture_ic_cover), ViewCompat.requireViewById(root, R.id.picture_ic_other),
                                                  ViewCompat.requireViewById(root, R.id.picture_valid), ViewCompat.requireViewById(root, R.id.picture_not_valid))
    }
}
