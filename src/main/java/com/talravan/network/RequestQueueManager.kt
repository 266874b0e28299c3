package com.talravan.network

import com.talravan.helper.DebugFeature

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock

/**
 * Gates network requests behind token refresh: at most three run at once, and none start while the
 * state is Refreshing.
 */
object RequestQueueManager {

    sealed class RefreshState {
        object Idle : RefreshState()
        object Refreshing : RefreshState()
        object Failed : RefreshState()
    }

    @JvmField
    val semaphore = Semaphore(permits = 3)
    @JvmField
    val refreshStateFlow = MutableStateFlow<RefreshState>(RefreshState.Idle)
    @JvmField
    val refreshMutex = Mutex()
    @JvmField
    val tokenVersion = AtomicLong(0)

    suspend fun <T> enqueue(
        request: suspend () -> T
    ): T {
        DebugFeature.REQUEST_QUEUE.debug(message = "Enqueue request, state=${refreshStateFlow.value}")

        // Suspends while Refreshing. Only resume() sets Idle again, so once a refresh fails every
        // enqueue throws until a later resume().
        refreshStateFlow.first { state ->
            state == RefreshState.Idle || state == RefreshState.Failed
        }.also {
            if (it == RefreshState.Failed) {
                // A CancellationException is treated by coroutines as cancellation, not as an
                // ordinary failure.
                throw CancellationException("Request cancelled due to failed token refresh")
            }
        }

        DebugFeature.REQUEST_QUEUE.debug(message = "Waiting for semaphore permit...")

        semaphore.acquire()

        return try {
            // A refresh may have started while this call was waiting for a permit, so the state is
            // checked again before running.
            if (refreshStateFlow.value == RefreshState.Refreshing) {
                DebugFeature.REQUEST_QUEUE.debug(message = "Waiting during refreshing after acquiring permit ...")

                val refreshResult = refreshStateFlow.first { state ->
                    state == RefreshState.Idle || state == RefreshState.Failed
                }

                if (refreshResult == RefreshState.Failed) {
                    throw CancellationException("Request cancelled due to failed token refresh")
                }
            }

            DebugFeature.REQUEST_QUEUE.debug(message = "Executing request (acquired permit)")
            request()
        } finally {
            // The permit is returned even when the request throws or is cancelled.
            semaphore.release()
        }
    }

    fun isRefreshing(): Boolean {
        return refreshStateFlow.value == RefreshState.Refreshing
    }

    // token version counter
    fun getTokenVersion(): Long = tokenVersion.get()

    /**
     * Waits for the refresh to complete.
     *
     * @return `true` if refresh succeeded, `false` if it failed.
     */
    suspend fun awaitRefreshComplete(): Boolean {
        return when(val state = refreshStateFlow.value) {
            RefreshState.Idle -> {
                // No refresh in progress
                true
            }
            RefreshState.Failed -> {
                // Refresh failed
                false
            }
            RefreshState.Refreshing -> {
                // Wait for refresh to complete (Idle or Failed)
                DebugFeature.REQUEST_QUEUE.debug(message = "Waiting for ongoing refresh to complete ...")
                // Returns at once if the state has already left Refreshing by the time first()
                // collects.
                val finalState = refreshStateFlow.first { it != RefreshState.Refreshing }
                val success = finalState == RefreshState.Idle
                DebugFeature.REQUEST_QUEUE.debug(message = "Refresh completed, success=$success")
                success
            }
        }
    }

    /**
     * Executes the token refresh action protected by a mutex to ensure only one refresh happens at a time.
     * Includes deduplication: if the token version has changed since the request was queued,
     * the refresh is skipped and the onAlreadyRefreshed callback is called instead.
     *
     * @param refreshTokenVersionBeforeWait The token version captured before waiting for the refresh,
     *   used to detect if another request already refreshed the token.
     * @param onAlreadyRefreshed Called when refresh is skipped because already done (just retry the request)
     * @param refreshAction The actual token refresh logic to execute (new request)
     * @return The result from either onAlreadyRefreshed or refreshAction
     */
    suspend fun <T> executeRefreshToken(
        refreshTokenVersionBeforeWait: Long,
        onAlreadyRefreshed: suspend () -> T,
        refreshAction: suspend () -> T
    ): T {
        // The coroutine's Job owns the lock: a retry made inside the refresh that gets another 401
        // comes back here and fails at once with IllegalStateException instead of waiting for itself.
        return refreshMutex.withLock(currentCoroutineContext()[Job]) {
            // Check if token was already refreshed by another request
            if (tokenVersion.get() != refreshTokenVersionBeforeWait) {
                DebugFeature.REQUEST_QUEUE.debug(message = "Refresh already completed by another request, skipping")
                onAlreadyRefreshed()
            } else {
                DebugFeature.REQUEST_QUEUE.debug(message = "Executing token refresh (acquired mutex)")
                // refreshAction must end by calling resume() or cancelPausedRequests(). Otherwise
                // the state stays Refreshing and every enqueue waits forever.
                pause()
                refreshAction()
            }
        }
    }

    fun pause() {
        DebugFeature.REQUEST_QUEUE.debug(message = "state -> Refreshing (Pausing queue)")
        refreshStateFlow.value = RefreshState.Refreshing
    }

    fun resume() {
        DebugFeature.REQUEST_QUEUE.debug(message = "state -> Idle (Resuming queue)")
        // The version is bumped before Idle is published, so requests woken by Idle already see
        // the new version.
        tokenVersion.incrementAndGet()
        refreshStateFlow.value = RefreshState.Idle
    }

    /**
     * Signals that a refresh has failed, causing any waiting requests to cancel.
     * This unblocks requests that are waiting for refresh to complete.
     */
    fun cancelPausedRequests() {
        val feature = DebugFeature.REQUEST_QUEUE
        feature.debug(message = "Refresh failed, signaling waiting requests")
        tokenVersion.incrementAndGet()
        feature.debug(message = "state -> Failed (canceled waiting requests)")
        refreshStateFlow.value = RefreshState.Failed
    }
}
