/*
 * Wraps Glide's plain load into an image view.
 */
package com.zenneto.helper.glide

import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideHelper {
    /** Loads source (a url, uri or file) into imageView. */
    fun glide(source: Any?, imageView: ImageView) {
        // Glide.with(imageView) ties the request to the view's lifecycle, and into cancels any
        // earlier load on the same view.
        Glide.with(imageView).load(source).into(imageView)
    }
}
