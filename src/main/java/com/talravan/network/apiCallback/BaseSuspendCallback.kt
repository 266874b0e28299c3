/*
 * Wraps Retrofit calls so that each one goes through RequestQueueManager and comes back as a
 * Result rather than a Response or an exception. getResponse runs the request and hands a 401 to
 * handleUnauthorizedStatus. That method fails at once, retries because the token changed
 * meanwhile, starts a refresh, or waits for one already running. A refresh runs
 * getRefreshTokenResponse, which stores the new tokens, resumes the queue and replays the original
 * request through getResponse. When no token can be had, sendUnauthorizedBroadcast cancels the
 * paused requests and broadcasts the lost credentials.
 */
package com.talravan.network.apiCallback

import com.talravan.R
import com.talravan.data.Result
import com.talravan.data.ResultState.Action.PARSING_AUTH_FAILURE
import com.talravan.data.ResultState.Action.PARSING_PROCESSING
import com.talravan.data.api.ApiReturn
import com.talravan.data.api.BaseApiObject
import com.talravan.data.credentials.AuthToken
import com.talravan.extension.CallbackStatus
import com.talravan.extension.getStatus
import com.talravan.helper.BroadcastHelper
import com.talravan.helper.parser.Parser
import com.talravan.helper.preferences.PreferencesCredentialsHelper
import com.talravan.network.APIError
import com.talravan.network.NetworkHelper
import com.talravan.network.RequestQueueManager
import com.talravan.network.services.ApiService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import retrofit2.Response

class BaseSuspendCallback(
    val apiService: ApiService
) {

    /**
     * The request is a lambda so that it can be sent again after a refresh. Retries from the
     * refresh path pass only the request, so they run with these defaults: refresh on,
     * notifications off.
     */
    suspend fun <T> getResponse(request: suspend () -> Response<T>, mustHandleAuthenticationRefresh: Boolean = true, needNotificationOnSuccess: Boolean = false, needNotificationOnErrorAndFailure: Boolean = false): Result<T> {
        val parsingProcessingAction = PARSING_PROCESSING
        return try {
            // The version is read before enqueueing, so a refresh that finished while this request
            // was in flight shows up as a changed version in handleUnauthorizedStatus.
            val tokenVersionBeforeRequest = RequestQueueManager.getTokenVersion()
            val serverResponse = RequestQueueManager.enqueue { request() }
            // A 401 is checked before mainParsing, so unauthorized responses never reach it.
            if (serverResponse.code() == 401) {
                val errorMessage = APIError.getErrorMessage(serverResponse, R.string.signout_prevention)
                return handleUnauthorizedStatus(request, mustHandleAuthenticationRefresh, tokenVersionBeforeRequest, errorMessage)
            }
            DataSource.mainParsing(serverResponse)
            when (serverResponse.getStatus()) {
                CallbackStatus.SUCCESS -> {
                    val body = serverResponse.body()
                    // A message is attached only when needNotificationOnSuccess is set and the
                    // body is a BaseApiObject; otherwise it is null.
                    Result.success(body, serverResponse.headers(), parsingProcessingAction, if(needNotificationOnSuccess && body is BaseApiObject) body.meta?.message else null)
                }
                CallbackStatus.SUCCESS_EMPTY -> Result.success(null, serverResponse.headers(), parsingProcessingAction)
                CallbackStatus.NEED_SUB -> Result.needSub(parsingProcessingAction, APIError.getErrorMessage(serverResponse))
                else -> {
                    Result.error(serverResponse.code(), parsingProcessingAction, APIError.getErrorMessage(serverResponse), needNotificationOnErrorAndFailure)
                }
            }
        } catch (throwable: Throwable) {
            // A cancelled caller is not turned into a failure result: its cancellation goes on.
            currentCoroutineContext().ensureActive()
            Result.failure(parsingProcessingAction, APIError.getFailureMessage(throwable), needNotificationOnErrorAndFailure)
        }
    }

    // Retries the request once the token has been refreshed, refreshing it here if no refresh is running yet.
    suspend fun <T> handleUnauthorizedStatus(originalRequest: suspend () -> Response<T>, mustHandleAuthenticationRefresh: Boolean, tokenVersionBeforeRequest: Long, errorMessage: String?): Result<T> {
        return when {
            !mustHandleAuthenticationRefresh -> {
                sendUnauthorizedBroadcast(errorMessage)
            }
            // A different version means another call refreshed the token after this request was
            // sent, so the request is simply retried with the new token.
            RequestQueueManager.getTokenVersion() != tokenVersionBeforeRequest -> {
                getResponse(originalRequest)
            }
            !RequestQueueManager.isRefreshing() -> {
                RequestQueueManager.executeRefreshToken(tokenVersionBeforeRequest, { getResponse(originalRequest) }) {
                    val refreshToken = PreferencesCredentialsHelper.getRefreshToken()
                    // Without a stored refresh token no refresh is possible, so the session ends
                    // at once.
                    if (refreshToken == null) {
                        sendUnauthorizedBroadcast(errorMessage)
                    } else {
                        val body = NetworkHelper.addUtmOnParams(AuthToken.getRequestBodyByRefreshToken(refreshToken))
                        getRefreshTokenResponse({ apiService.postAuthToken(NetworkHelper.getApiHeaderToken(body), body) }, originalRequest)
                    }
                }
            }
            // The request is retried only if the wait reports success; otherwise it falls through
            // to a plain 401 error without a broadcast.
            RequestQueueManager.awaitRefreshComplete() -> {
                getResponse(originalRequest)
            }
            else -> {
                Result.error(401, PARSING_AUTH_FAILURE, errorMessage)
            }
        }
    }

    suspend fun <T> getRefreshTokenResponse(request: suspend () -> Response<ApiReturn>, originalRequest: suspend () -> Response<T>): Result<T> {
        return try {
            val apiResponse = request()
            when (apiResponse.getStatus()) {
                CallbackStatus.SUCCESS -> {
                    // A success with no first item, or one whose token does not parse, falls
                    // through to the broadcast and ends the session.
                    apiResponse.body()?.firstItem?.let { item ->
                        Parser.parseAuthToken(item)?.let { newToken ->
                            PreferencesCredentialsHelper.saveAccessToken(newToken.id)
                            PreferencesCredentialsHelper.saveRefreshToken(newToken.refresh)
                            // The queue is resumed only after both tokens are stored.
                            RequestQueueManager.resume()
                            // This return leaves getRefreshTokenResponse itself, giving the
                            // replayed request's result as the refresh result.
                            return getResponse(originalRequest)
                        }
                    }
                    sendUnauthorizedBroadcast()
                }
                else -> {
                    if (DataSource.redirectIfNeeded(apiResponse)) {
                        // After a redirect the result is an error with no code and no message, and
                        // paused requests are not cancelled.
                        Result.error(null, PARSING_AUTH_FAILURE, null)
                    } else {
                        sendUnauthorizedBroadcast()
                    }
                }
            }
        } catch (throwable: Throwable) {
            // A cancelled refresh keeps the session: the queue leaves Refreshing and the
            // cancellation goes on. Any other exception ends the session like a rejected refresh.
            if (throwable is CancellationException) {
                RequestQueueManager.resume()
                throw throwable
            }
            sendUnauthorizedBroadcast()
        }
    }

    /**
     * Paused requests are cancelled before the broadcast. The message goes under "MESSAGE" even
     * when null, and the result is always a 401 error with PARSING_AUTH_FAILURE.
     */
    fun <T> sendUnauthorizedBroadcast(errorMessage: String? = null): Result<T> {
        RequestQueueManager.cancelPausedRequests()
        BroadcastHelper.throwBroadcast("UNAUTHORIZED_CREDENTIALS", hashMapOf("MESSAGE" to errorMessage))
        return Result.error(401, PARSING_AUTH_FAILURE, errorMessage)
    }
}
