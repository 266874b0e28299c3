/*
 * Holds the views of the magic search bar layout: the query field, the audio button and the clear
 * button. inflate builds the layout and hands it to bind, which looks each view up by id.
 */
package com.zenneto.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.adopteunmec.androidpl.R
import com.zenneto.ui.base.customView.MagicSearchEditText

/**
 * View binding of magic_search_bar.
 */
class MagicSearchBarBinding(val root: View, val searchQueryText: MagicSearchEditText, val searchAudioBtn: ImageView, val searchQueryTextClean: ImageView) {
    companion object {
        /**
         * Inflating with the parent but without attaching gives the root the parent's layout
         * params; it is added by hand only when attachToParent is set, and a null parent then adds
         * nothing.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.magic_search_bar, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * requireViewById throws when an id is missing from the layout, so a layout change shows
         * up at bind time.
         */
        fun bind(root: View) = MagicSearchBarBinding(root, ViewCompat.requireViewById(root, R.id.search_query_text),
                                                     ViewCompat.requireViewById(root, R.id.search_audio_btn), ViewCompat.requireViewById(root, R.id.search_query_text_clean))
    }
}
