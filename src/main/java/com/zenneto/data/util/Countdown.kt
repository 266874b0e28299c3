/*
 * Wraps Android's CountDownTimer so callers pass lambdas instead of subclassing; start builds and
 * starts a new timer, and cancel stops whichever timer start last created.
 */
package com.zenneto.data.util

import android.os.CountDownTimer

class Countdown(private val totalTime: Long, private val interval: Long = 1000, private val onCount: (millisUntilFinished: Long) -> Unit, private val onCountFinish: () -> Unit) {

    private var countDownTimer: CountDownTimer? = null

    fun start() {
        countDownTimer = object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                onCount.invoke(millisUntilFinished)
            }
            override fun onFinish() {
                onCountFinish.invoke()
            }
        }.start()
    }

    fun cancel() {
        // Does nothing if start was never called.
        countDownTimer?.cancel()
    }
}
