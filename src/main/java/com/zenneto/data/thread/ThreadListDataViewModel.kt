/*
 * Keeps a paged list of threads from the API and reports every change through onUpdate. getThreads
 * starts over at page 1 and getThreadsNext appends the next page; both go through load, whose
 * callbacks share page, hasMore, isLoading and threads with them. deleteThread and blockUser send
 * their call, and once it succeeds they change the loaded list or the thread's user and report
 * again. onUpdate should be set before the first call, since its default drops every update.
 */
package com.zenneto.data.thread

import com.google.gson.Gson
import com.zenneto.data.api.ApiReturn
import com.zenneto.data.user.User
import com.zenneto.data.user.UserDao
import com.zenneto.extension.CallbackStatus
import com.zenneto.extension.status
import com.zenneto.helper.log.LogHelper
import com.zenneto.network.APIError
import com.zenneto.network.apiCall.ApiCall
import com.zenneto.ui.compose.UiState
import com.zenneto.ui.compose.UiState.UiStateType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's threads, page by page from the API; the users met in them are kept in UserDao.
 * Each change goes to onUpdate with the ui state and the threads loaded so far.
 */
class ThreadListDataViewModel {
    /** When set, only threads with a user whose pseudo holds it. */
    var pseudoFilter: String? = null
    /**
     * A blank filter counts as none, so a pseudo of spaces sends no pseudo to the API, just as
     * null does.
     */
    val isFilterByPseudo: Boolean get() = !pseudoFilter.isNullOrBlank()

    /**
     * Receives each state with the threads loaded so far, which are null until the first
     * successful page.
     */
    var onUpdate: (UiState, List<ThreadDataViewModel>?) -> Unit = { _, _ -> }

    /**
     * Null until a page loads; page 1 replaces it and later pages append to it.
     */
    private var threads: List<ThreadDataViewModel>? = null
    /**
     * The last page that loaded; it only advances on a successful response, so a failed next page
     * is asked for again with the same number.
     */
    private var page = 0
    /**
     * False until a page says has_more, so getThreadsNext does nothing before the first load.
     */
    private var hasMore = false
    /**
     * True from request to answer; it keeps getThreadsNext from asking for the same page twice.
     */
    private var isLoading = false

    /**
     * Loads the first page again: with the pull-to-refresh spinner when isRefresh (else the full
     * screen one), then scrolls to the top when animateTop.
     */
    fun getThreads(isRefresh: Boolean, animateTop: Boolean) {
        // The loading state goes out with the current threads, so the list already shown stays
        // until the answer replaces it.
        update(UiState.Common(if (isRefresh) UiStateType.LOADING_REFRESH else UiStateType.LOADING))
        load(1, if (animateTop) UiStateType.ANIMATE_TOP else UiStateType.LOADED)
    }

    /** Loads the next page, if there is one and nothing is loading. */
    fun getThreadsNext() {
        if (isLoading || !hasMore) return
        update(UiState.Common(UiStateType.LOADING_MORE))
        load(page + 1, UiStateType.ANIMATE_BOTTOM)
    }

    fun deleteThread(thread: ThreadDataViewModel) {
        // A thread without data has no id to delete, so nothing is sent.
        val id = thread.data.value?.id ?: return
        ApiCall.deleteThread(id, onSuccess {
            threads = threads?.minus(thread)
            // Deleting the last thread shows the empty state rather than an empty list.
            update(if (threads.isNullOrEmpty()) UiState.Error(UiState.ErrorUiStateType.EMPTY) else UiState.Common(UiStateType.LOADED))
        })
    }

    fun blockUser(thread: ThreadDataViewModel) {
        // Only a thread whose user view model holds a User can be blocked.
        val user = thread.userViewModel.data.value as? User ?: return
        ApiCall.blockUser(user.id, onSuccess {
            // A user without a summary gets a new one, so the blocked flag always has a place to
            // go.
            user.summary = (user.summary ?: User.Summary()).apply { isBlocked = true }
            // Saved so that threads loaded later, which fall back to UserDao, see the user as
            // blocked.
            UserDao.update(user)
            thread.userViewModel.data.value = user
            update(UiState.Common(UiStateType.LOADED))
        })
    }

    /**
     * Every update carries the current threads, so callers never need a separate getter.
     */
    private fun update(uiState: UiState) = onUpdate(uiState, threads)

    private fun load(page: Int, loadedType: UiStateType) {
        isLoading = true
        // pseudoFilter goes to the API only when it is not blank.
        ApiCall.getThreads(page, pseudoFilter?.takeIf { isFilterByPseudo }, object : Callback<ApiReturn> {
            override fun onResponse(call: Call<ApiReturn>, response: Response<ApiReturn>) {
                isLoading = false
                when {
                    // 402 is tested first because status would class it as a plain 4xx ERROR; here
                    // it gets its own subscription-needed state with the API's message.
                    response.code() == 402 -> update(UiState.Error(UiState.ErrorUiStateType.NEED_SUB, APIError.getErrorMessage(response)))
                    response.status == CallbackStatus.SUCCESS -> {
                        val body = response.body()
                        // A thread's id is the id of the user it is with.
                        val users = body?.included?.map { it.asJsonObject }.orEmpty().filter { it.get("type")?.asString == "users" }
                            .associate { item ->
                                val user = Gson().fromJson(item.getAsJsonObject("attributes"), User::class.java).apply { id = item.get("id").asLong }
                                // Every included user is stored, not only the users of this page's
                                // threads.
                                UserDao.update(user)
                                user.id to user
                            }
                        val loaded = body?.data?.asJsonArray?.map { Thread(it.asJsonObject) }.orEmpty()
                            .map { ThreadDataViewModel(it, users[it.id] ?: UserDao.get(it.id)) }
                        // The qualified name is needed because the parameter page shadows the
                        // field.
                        this@ThreadListDataViewModel.page = page
                        // A missing meta or has_more counts as no more pages.
                        hasMore = body?.meta?.get("has_more")?.asBoolean == true
                        // Example: with 20 threads loaded, page 2 brings 20 more and threads holds
                        // 40; a refresh on page 1 drops the old list.
                        threads = if (page == 1) loaded else threads.orEmpty() + loaded
                        // loadedType decides whether the screen scrolls to the top, to the bottom
                        // or stays where it is.
                        update(if (threads.isNullOrEmpty()) UiState.Error(UiState.ErrorUiStateType.EMPTY) else UiState.Common(loadedType))
                    }
                    else -> update(UiState.Error(UiState.ErrorUiStateType.ERROR, APIError.getErrorMessage(response)))
                }
            }

            override fun onFailure(call: Call<ApiReturn>, t: Throwable) {
                // On failure the loaded threads and page stay as they were, so a retry starts from
                // the same place.
                isLoading = false
                LogHelper.e(exception = t)
                update(UiState.Error(UiState.ErrorUiStateType.ERROR))
            }
        })
    }

    /** Runs done on success; shows the error otherwise. */
    private fun onSuccess(done: () -> Unit) = object : Callback<ApiReturn> {
        // 204 and 205 count as success, so an answer with no body still runs done.
        override fun onResponse(call: Call<ApiReturn>, response: Response<ApiReturn>) {
            when (response.status) {
                CallbackStatus.SUCCESS, CallbackStatus.SUCCESS_EMPTY -> done()
                else -> APIError.showErrorMessage(response)
            }
        }

        override fun onFailure(call: Call<ApiReturn>, t: Throwable) = APIError.showFailureMessage(t)
    }
}
