/*
 * A search bar that takes typed or spoken queries and hands them to an OnActionListener. The
 * layout is inflated only when the loop module is enabled; otherwise the view is invisible and the
 * binding stays uninitialized. Typing switches between a clear button and a microphone button, and
 * the keyboard's Done action runs toMagicSearch. startSpeechRecognizer creates a recognizer and a
 * text-to-speech engine, stopSpeechRecognizer releases both, and ttsReady decides whether
 * microphone touches are handled.
 */
package com.zenneto.ui.base.customView

import android.content.Context
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import com.zenneto.data.application.ApplicationDao
import com.zenneto.databinding.MagicSearchBarBinding
import com.zenneto.extension.StringExtension
import com.zenneto.helper.KeyboardHelper
import com.zenneto.helper.log.LogHelper
import com.zenneto.helper.preferences.PreferencesAccountHelper
import com.zenneto.helper.search.SpeechRecognizerHelper
import java.util.Locale

class MagicSearchVoiceEditText(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Set only in the enabled branch of init; reading it when the module is off throws.
     */
    lateinit var bind: MagicSearchBarBinding
    var speechRecognizer: SpeechRecognizer? = null
    private var tts: TextToSpeech? = null
    /**
     * Becomes true only after the engine reports SUCCESS and accepts the default locale; reset by
     * stopSpeechRecognizer.
     */
    private var ttsReady = false
    /**
     * Every callback goes through a safe call, so events before setListener are silently dropped.
     */
    private var listener: OnActionListener? = null

    init {
        if (ApplicationDao.isModuleLoopEnable()) {
            bind = MagicSearchBarBinding.inflate(LayoutInflater.from(context), this, true)
            initTextToSpeech()
            setSearchQueryText()
            setSearchAudioButton()
            setSearchQueryTextClean()
        } else {
            visibility = View.INVISIBLE
        }
    }

    /**
     * Does nothing while an engine already exists, so it is only rebuilt after
     * stopSpeechRecognizer clears it.
     */
    fun initTextToSpeech() {
        if (tts == null) {
            // Engine setup is asynchronous: readiness is set inside this callback, not when the
            // constructor returns.
            tts = TextToSpeech(super.getContext()) {
                if (it == TextToSpeech.SUCCESS) {
                    val result = tts?.setLanguage(Locale.getDefault())
                    // A missing or unsupported default language leaves ttsReady false, which keeps
                    // the microphone button from handling touches.
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        ttsReady = true
                    } else {
                        LogHelper.e(className = "TTS", msg = "The Language not supported!")
                    }
                }
            }
        }
    }

    fun setListener(listener: OnActionListener) {
        this.listener = listener
    }

    fun ttsPlay(msg: String) {
        // QUEUE_FLUSH drops whatever is queued or playing and speaks this message at once.
        tts?.speak(msg, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    /**
     * The placeholder depends on the account type, and the text watcher and toMagicSearch compare
     * against it.
     */
    private fun getMagicSearchPlaceholder() = AumApp.getString(if (PreferencesAccountHelper.isAccountBoy()) R.string.find_me_boy else R.string.find_me_girl)

    private fun setAudioSearchVisibility(visible: Boolean) {
        // Visible only when the caller allows it, the Cyril module is on, and the clear button is
        // gone; with "abc" typed the clear button shows, so the microphone hides.
        bind.searchAudioBtn.visibility = if (visible && ApplicationDao.isModuleCyrilEnable() && bind.searchQueryTextClean.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    fun setSearchQueryText() {
        bind.searchQueryText.setText(null)
        bind.searchQueryText.animateText()
        // Only IME_ACTION_DONE starts a search and consumes the action; other actions return false
        // so the default handling runs.
        bind.searchQueryText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                toMagicSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        bind.searchQueryText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Text equal to the placeholder counts as empty, so it shows the microphone
                // instead of the clear button.
                val isTextNotEmpty = charSequence.toString().isNotEmpty() && charSequence.toString() != getMagicSearchPlaceholder()
                bind.searchQueryTextClean.visibility = if (isTextNotEmpty) View.VISIBLE else View.GONE
                setAudioSearchVisibility(!isTextNotEmpty)
                // Uses the raw field text, so placeholder text reports not empty here even though
                // it counts as empty above.
                listener?.searchFilterButtonAnimation(bind.searchQueryText.text.isEmpty())
            }
        })
    }

    fun setSearchAudioButton() {
        setAudioSearchVisibility(true)
        // The touch is consumed only if the engine is ready and the listener returns true;
        // otherwise it falls through to normal handling.
        bind.searchAudioBtn.setOnTouchListener setOnTouchListener@{ v, event ->
            return@setOnTouchListener ttsReady && listener?.setMicrophoneButtonTouchListener(v, event) == true
        }
    }

    fun setSearchQueryTextClean() {
        bind.searchQueryTextClean.setOnClickListener { cleanSearchQueryText() }
    }

    fun cleanSearchQueryText() {
        bind.searchQueryText.setText(null)
        KeyboardHelper.closeKeyboard(bind.searchQueryText)
        listener?.cleanSearchMagic()
    }

    fun toMagicSearch() {
        // The query is whatever getLastPieceOfSplitString returns for the field text and current
        // placeholder.
        val lastWordsToFind = with(StringExtension) {
            bind.searchQueryText.text.toString().getLastPieceOfSplitString(getMagicSearchPlaceholder())
        }
        // A null or empty query sends nothing, but the keyboard still closes below.
        if (!lastWordsToFind.isNullOrEmpty()) {
            listener?.toSearchMagic(lastWordsToFind)
        }
        KeyboardHelper.closeKeyboard(bind.searchQueryText)
    }

    // Audio search
    fun startSpeechRecognizer() {
        // Results pass the engine to the listener so it can speak a reply; recognized text is
        // written without firing the text watcher.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(super.getContext())
        speechRecognizer?.apply {
            setRecognitionListener(
                SpeechRecognizerHelper.getRecognitionListener(
                    speechRecognizer = this,
                    speechResults = { tts?.apply { listener?.toSearchMagic(it, true, this) } },
                    setQueryText = { if (it.isNotEmpty()) bind.searchQueryText.setTextWithoutNotifyTextChanged(it) },
                    errorMessageAudio = { startTimeOfSpeech, speechRecognizerError -> listener?.errorMessageAudio(startTimeOfSpeech, speechRecognizerError) }
                )
            )
        }
        // Rebuilds the engine if stopSpeechRecognizer shut it down, with readiness coming back
        // asynchronously.
        initTextToSpeech()
    }

    fun stopSpeechRecognizer() {
        SpeechRecognizerHelper.destroySpeechRecognizer(speechRecognizer)
        speechRecognizer = null
        // Stop before shutdown so any speech ends before the engine is released.
        tts?.stop()
        tts?.shutdown()
        tts = null
        // Cleared together with the engine so microphone touches are refused until a new engine
        // reports ready.
        ttsReady = false
    }

    fun resetSelection() {
        // Guards the case where the module is disabled and the binding was never inflated.
        if (::bind.isInitialized) {
            bind.searchQueryText.resetSelection()
        }
    }

    interface OnActionListener {
        fun errorMessageAudio(startTimeOfSpeech: Long, speechRecognizerError: Int)
        fun setMicrophoneButtonTouchListener(view: View, event: MotionEvent): Boolean
        fun cleanSearchMagic()
        fun toSearchMagic(query: String, fromAudio: Boolean = false, tts: TextToSpeech? = null)
        fun searchFilterButtonAnimation(expand: Boolean)
    }
}
