/*
 * Keeps its own copy of the watchers added through addTextChangedListener. With that copy it can
 * detach them all, set the text, and attach them again. animateText types the placeholder step by
 * step this way, so watchers never see the partial texts.
 */
package com.zenneto.ui.base.customView

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import com.zenneto.helper.preferences.PreferencesAccountHelper

/**
 * Text field of the magic search bar: types its placeholder in, and can take text without telling
 * its text watchers.
 */
class MagicSearchEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {
    // lateinit: a super constructor may add a watcher before any initialiser runs.
    private lateinit var watchers: MutableList<TextWatcher>

    override fun addTextChangedListener(watcher: TextWatcher) {
        super.addTextChangedListener(watcher)
        if (!::watchers.isInitialized) watchers = mutableListOf()
        watchers.add(watcher)
    }

    /**
     * Removing a watcher before any has been added only calls super.
     */
    override fun removeTextChangedListener(watcher: TextWatcher) {
        super.removeTextChangedListener(watcher)
        if (::watchers.isInitialized) watchers.remove(watcher)
    }

    /** Types the placeholder in, one character every 50 ms, without telling the watchers. */
    fun animateText() {
        val placeholder = AumApp.getString(if (PreferencesAccountHelper.isAccountBoy()) R.string.find_me_boy else R.string.find_me_girl)
        val handler = Handler(Looper.getMainLooper())
        // All steps are posted at once, each with a longer delay. A 10-character placeholder posts
        // steps at 50, 100 … 500 ms. A second call before they end mixes both runs, and anything
        // typed meanwhile is overwritten.
        for (end in 1..placeholder.length) {
            handler.postDelayed({
                setTextWithoutNotifyTextChanged(placeholder.substring(0, end))
                // Keeps the cursor after the typed text at each step.
                resetSelection()
            }, end * 50L)
        }
    }

    fun setTextWithoutNotifyTextChanged(text: String) {
        // A snapshot of the list. Only watchers added through this class are detached.
        val current = if (::watchers.isInitialized) watchers.toList() else emptyList()
        // Calling super skips the overrides, so watchers keeps every entry to add back afterwards.
        current.forEach { super.removeTextChangedListener(it) }
        setText(text)
        current.forEach { super.addTextChangedListener(it) }
    }

    /** Puts the cursor after the last character. */
    fun resetSelection() {
        // A null text puts the cursor at 0.
        setSelection(text?.length ?: 0)
    }
}
