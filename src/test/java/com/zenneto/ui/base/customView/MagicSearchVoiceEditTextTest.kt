/*
 * Tests MagicSearchVoiceEditText, built on the application context after the stored Application
 * config has set its loop and cyril modules. The listener records each cleared search as "clean"
 * and each search query as the query text. The view types a placeholder into the field over time,
 * which is why bar() first advances the main looper three seconds. Only text typed after that
 * placeholder counts as a query.
 */
package com.zenneto.ui.base.customView

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import com.zenneto.data.application.Application
import com.zenneto.data.application.ApplicationDao
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicSearchVoiceEditTextTest {
    private val calls = mutableListOf<String>()
    private val listener = object : MagicSearchVoiceEditText.OnActionListener {
        override fun errorMessageAudio(startTimeOfSpeech: Long, speechRecognizerError: Int) {}
        override fun setMicrophoneButtonTouchListener(view: View, event: MotionEvent) = false
        override fun cleanSearchMagic() { calls += "clean" }
        override fun toSearchMagic(query: String, fromAudio: Boolean, tts: TextToSpeech?) { calls += query }
        override fun searchFilterButtonAnimation(expand: Boolean) {}
    }

    /**
     * Turning loop off hides the whole view, and turning cyril off hides only the audio button.
     */
    private fun bar(loop: Boolean = true, cyril: Boolean = true): MagicSearchVoiceEditText {
        ApplicationDao.update(Application().apply { moduleLoop = loop; moduleCyril = cyril })
        val bar = MagicSearchVoiceEditText(AumApp.context, null)
        bar.setListener(listener)
        // lets the placeholder be typed in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return bar
    }

    @Test
    fun hiddenWithoutLoopModule() {
        assertEquals(View.INVISIBLE, bar(loop = false).visibility)
    }

    @Test
    fun searchesTextAfterPlaceholderOnDone() {
        val text = bar().bind.searchQueryText
        // Pressing Done while the field holds only the placeholder searches nothing.
        text.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The new text is appended after the placeholder, and the listener receives only "likes
        // cats".
        text.setText(text.text.toString() + "likes cats")
        text.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(listOf("likes cats"), calls)
    }

    @Test
    fun clearAndAudioButtons() {
        val bind = bar().bind
        fun visibilities() = listOf(bind.searchAudioBtn.visibility, bind.searchQueryTextClean.visibility)
        assertEquals(AumApp.getString(R.string.find_me_girl), bind.searchQueryText.text.toString())
        // The pair is the audio button and the clear button: audio shows while no query is typed,
        // and typing swaps the two.
        assertEquals(listOf(View.VISIBLE, View.GONE), visibilities())
        bind.searchQueryText.setText("cats")
        assertEquals(listOf(View.GONE, View.VISIBLE), visibilities())
        // Clearing empties the field without typing the placeholder back in, and it calls
        // cleanSearchMagic.
        bind.searchQueryTextClean.performClick()
        assertEquals("", bind.searchQueryText.text.toString())
        assertEquals(listOf("clean"), calls)
        assertEquals(listOf(View.VISIBLE, View.GONE), visibilities())

        assertEquals(View.GONE, bar(cyril = false).bind.searchAudioBtn.visibility)
    }
}
