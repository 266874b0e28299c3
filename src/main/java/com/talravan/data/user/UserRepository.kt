/*
 * Sends a charm for a user through ApiCall.postCharm, passing the track as its JSON string, and
 * exposes the request as a ResultState Flow from ResultState.fromApiCall. Only getUserRepository
 * builds it, always with the application context.
 */
package com.talravan.data.user

import android.content.Context
import com.zenneto.data.ResultState
import com.zenneto.data.api.ApiReturn
import com.zenneto.network.TrackerHelper
import com.zenneto.network.apiCall.ApiCall
import kotlinx.coroutines.flow.Flow

class UserRepository private constructor(private val context: Context) {
    companion object {
        fun getUserRepository(context: Context) = UserRepository(context.applicationContext)
    }

    /**
     * Charms the user userId; track tells where from. Emits Loading, then Success or Error.
     */
    fun postCharm(action: ResultState.Action, userId: Long, track: TrackerHelper.Track): Flow<ResultState<ApiReturn?>> =
        ResultState.fromApiCall(context, action) { ApiCall.postCharm(userId, track.jsonString) }
}
