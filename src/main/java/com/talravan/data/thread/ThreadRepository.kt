package com.talravan.data.thread

import android.content.Context
import com.adopteunmec.androidpl.R
import com.talravan.data.thread.messages.ThreadMessageDraft
import com.zenneto.data.ResultState
import com.zenneto.data.api.ApiReturn
import com.zenneto.extension.CallbackStatus
import com.zenneto.extension.status
import com.zenneto.network.apiCall.ApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ThreadRepository private constructor(private val context: Context) {
    companion object {
        fun getThreadRepository(context: Context) = ThreadRepository(context.applicationContext)
    }

    /**
     * Emits Loading, then Success with the posted message or Error.
     */
    fun postThreadMessage(draft: ThreadMessageDraft, action: ResultState.Action): Flow<ResultState<ApiReturn?>> = flow {
        emit(ResultState.Loading(action))
        val response = ApiCall.postThreadMessage(draft.userId, draft.accountId, draft.text, draft.type)
        emit(when (response.status) {
            CallbackStatus.SUCCESS, CallbackStatus.SUCCESS_EMPTY -> ResultState.Success(response.body(), action)
            else -> ResultState.Error(context.getString(R.string.error), action)
        })
    }.catch { emit(ResultState.Error(context.getString(R.string.error_network), action)) }.flowOn(Dispatchers.IO)
}
