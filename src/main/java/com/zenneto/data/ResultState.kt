/*
 * Models the states of one repository request: Loading, Success with the body, and Error with a
 * message. Each state is tagged with the Action that started it, so one observer can tell requests
 * apart. fromApiCall turns a blocking API call into such a Flow.
 */
package com.zenneto.data

import android.content.Context
import com.adopteunmec.androidpl.R
import com.zenneto.data.api.ApiReturn
import com.zenneto.extension.CallbackStatus
import com.zenneto.extension.status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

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

    companion object {
        /**
         * Emits Loading, then Success with the body of the API call, made on Dispatchers.IO, or Error: the
         * generic error when the API refuses it, the network error when it gets no answer.
         */
        fun fromApiCall(context: Context, action: Action, call: () -> Response<ApiReturn>): Flow<ResultState<ApiReturn?>> = flow {
            emit(Loading(action))
            val response = call()
            // SUCCESS_EMPTY counts as success too, so data may be null; any other status becomes
            // the generic error.
            emit(when (response.status) {
                CallbackStatus.SUCCESS, CallbackStatus.SUCCESS_EMPTY -> Success(response.body(), action)
                else -> Error(context.getString(R.string.error), action)
            })
        }.catch { emit(Error(context.getString(R.string.error_network), action)) }.flowOn(Dispatchers.IO)
    }
}
