package com.zenneto.data

/**
 * What a repository's Flow emits for one request.
 */
sealed class ResultState<out T>(val action: Action?) {
    open val errorMessage: String? = null

    class Loading(action: Action? = null) : ResultState<Nothing>(action)
    class Success<T>(val data: T, action: Action? = null) : ResultState<T>(action)
    class Error(override val errorMessage: String?, action: Action? = null) : ResultState<Nothing>(action)

    enum class Action {
        POST_THREAD_MESSAGE,
        POST_CHARM,
    }
}
