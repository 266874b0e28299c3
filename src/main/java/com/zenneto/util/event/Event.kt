/*
 * Wraps a value so that getContentIfNotHandled yields it only on the first call and null after
 * that, while peekContent always returns it.
 */
package com.zenneto.util.event

/**
 * A one-time event carried by LiveData: its content is handed out once.
 */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
