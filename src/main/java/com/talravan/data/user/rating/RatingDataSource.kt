/*
 * Wraps three rating endpoints of ApiService. Each call goes through
 * BaseSuspendCallback.getResponse, so callers get a Result of ApiReturn rather than a raw service
 * response, and the two fetches differ only in the endpoint they hit.
 */
package com.talravan.data.user.rating

import com.talravan.data.Result
import com.talravan.data.api.ApiReturn
import com.talravan.network.apiCallback.BaseSuspendCallback
import com.talravan.network.services.ApiService
import java.util.HashMap

class RatingDataSource(
    private val apiService: ApiService,
    private val callback: BaseSuspendCallback
) {

    suspend fun getRatings(userId: Long): Result<ApiReturn> {
        return callback.getResponse { apiService.getRatings(userId = userId) }
    }

    suspend fun getRated(userId: Long): Result<ApiReturn> {
        return callback.getResponse { apiService.getRated(userId = userId) }
    }

    /**
     * The criteria map goes to the service as given, with no copying or checks here.
     */
    suspend fun postRatings(userId: Long, criteria: HashMap<String, String>): Result<ApiReturn> {
        return callback.getResponse { apiService.postRatings(userId = userId, criteria = criteria) }
    }

}
