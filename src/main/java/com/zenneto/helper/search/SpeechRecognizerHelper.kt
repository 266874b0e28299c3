/*
 * Builds the listener a SpeechRecognizer reports to, and tears a recognizer down. The listener
 * keeps one piece of state, the time speech began, for its error reports.
 */
package com.zenneto.helper.search

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer

object SpeechRecognizerHelper {
    /**
     * Listener that shows partial results as the query, hands the final one to speechResults, and
     * reports errors with the time speech began (0 when it never began).
     */
    fun getRecognitionListener(
        speechRecognizer: SpeechRecognizer,
        speechResults: (String) -> Unit,
        setQueryText: (String) -> Unit,
        errorMessageAudio: (Long, Int) -> Unit
    ) = object : RecognitionListener {
        // Each getRecognitionListener call gets its own time, starting at 0.
        private var startTimeOfSpeech = 0L

        // The recognizer ranks its guesses, so the first is the most likely; a missing or empty
        // list gives null.
        private fun firstResult(bundle: Bundle?) = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()

        override fun onBeginningOfSpeech() {
            startTimeOfSpeech = System.currentTimeMillis()
        }

        // Stopping once speech ends makes the recognizer finish and deliver its final results.
        override fun onEndOfSpeech() = speechRecognizer.stopListening()

        override fun onPartialResults(partialResults: Bundle?) {
            firstResult(partialResults)?.let(setQueryText)
        }

        override fun onResults(results: Bundle?) {
            // A null result leaves both the query and speechResults untouched.
            firstResult(results)?.let {
                setQueryText(it)
                speechResults(it)
            }
        }

        override fun onError(error: Int) = errorMessageAudio(startTimeOfSpeech, error)

        // The remaining callbacks do nothing.
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    fun destroySpeechRecognizer(speechRecognizer: SpeechRecognizer?) {
        // cancel comes before destroy so that a session in progress ends first; a null recognizer
        // does nothing.
        speechRecognizer?.cancel()
        speechRecognizer?.destroy()
    }
}
