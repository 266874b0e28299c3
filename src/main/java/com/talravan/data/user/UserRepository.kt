package com.talravan.data.user

import android.content.Context
import com.adopteunmec.androidpl.R
import com.zenneto.data.ResultState
import com.zenneto.data.api.ApiReturn
import com.zenneto.extension.CallbackStatus
import com.zenneto.extension.status
import com.zenneto.network.TrackerHelper
import com.zenneto.network.apiCall.ApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserRepository private constructor(private val context: Context) {
    companion object {
        fun getUserRepository(context: Context) = UserRepository(context.applicationContext)
    }

    /**
     * Charms the user userId; track tells where from. Emits Loading, then Success or Error.
     */
    fun postCharm(action: ResultState.Action, userId: Long, track: TrackerHelper.Track): Flow<ResultState<ApiReturn?>> = flow {
        emit(ResultState.Loading(action))
        val response = ApiCall.postCharm(userId, track.jsonString)
        emit(when (response.status) {
            CallbackStatus.SUCCESS, CallbackStatus.SUCCESS_EMPTY -> ResultState.Success(response.body(), action)
            else -> ResultState.Error(context.getString(R.string.error), action)
        })
    }.catch { emit(ResultState.Error(context.getString(R.string.error_network), action)) }.flowOn(Dispatchers.IO)
}
