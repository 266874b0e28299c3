/*
 * The closed set of states a compose screen renders, so a when over UiState needs only the Common
 * and Error branches.
 */
package com.zenneto.ui.compose

/**
 * What a compose screen shows: a common state (loading kinds, loaded, scroll animations) or an error.
 */
sealed class UiState {
    class Common(val uiStateType: UiStateType) : UiState()

    /**
     * errorMessage is the server's message, null when it gave none.
     */
    class Error(val errorUiStateType: ErrorUiStateType, val errorMessage: String? = null) : UiState()

    enum class UiStateType {
        LOADING,
        LOADING_REFRESH,
        LOADING_MORE,
        LOADED,
        ANIMATE_TOP,
        ANIMATE_BOTTOM,
    }

    /**
     * EMPTY and NEED_SUB are also shown through the error branch, next to ERROR.
     */
    enum class ErrorUiStateType {
        EMPTY,
        NEED_SUB,
        ERROR,
    }
}
