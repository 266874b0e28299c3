/*
 * Posts thread messages from a ThreadMessageDraft and reports the request as a ResultState Flow
 * from ResultState.fromApiCall, which runs the call on the IO dispatcher. Only getThreadRepository
 * builds it, always with the application context, so it never holds an activity.
 */
package com.talravan.data.thread

import android.content.Context
import com.talravan.data.thread.messages.ThreadMessageDraft
import com.zenneto.data.ResultState
import com.zenneto.data.api.ApiReturn
import com.zenneto.network.apiCall.ApiCall
import kotlinx.coroutines.flow.Flow

class ThreadRepository private constructor(private val context: Context) {
    companion object {
        fun getThreadRepository(context: Context) = ThreadRepository(context.applicationContext)
    }

    /**
     * Emits Loading, then Success with the posted message or Error.
     */
    fun postThreadMessage(draft: ThreadMessageDraft, action: ResultState.Action): Flow<ResultState<ApiReturn?>> =
        ResultState.fromApiCall(context, action) { ApiCall.postThreadMessage(draft.userId, draft.accountId, draft.text, draft.type) }
}
