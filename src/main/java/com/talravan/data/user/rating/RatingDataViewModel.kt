/*
 * Runs rating requests for the screen: each request method launches in viewModelScope and collects
 * a repository flow, and results are kept in one RatingData in dataLiveData. getRated stores the
 * first rated item. When that call succeeded with data and the user rating stats module is
 * enabled, it also starts getRatings for the same user. updateLiveData posts non-null data, then
 * sends the cleaned result to resultStateLiveData and updateScreenViewModel. handleDismiss works
 * on the stored RatingCondition, not the network.
 */
package com.talravan.data.user.rating

import androidx.lifecycle.viewModelScope
import com.talravan.App
import com.talravan.R
import com.talravan.data.Result
import com.talravan.data.ResultState.Action
import com.talravan.data.ResultState.Action.GET_USER_RATED
import com.talravan.data.ResultState.Action.GET_USER_RATINGS
import com.talravan.data.ResultState.Action.GET_USER_RATINGS_ON_MAGICMODE
import com.talravan.data.ResultState.Action.POST_USER_RATING
import com.talravan.data.ResultState.Status.SUCCESS
import com.talravan.data.base.BaseDataViewModel
import com.talravan.data.config.application.ApplicationDao
import com.talravan.data.user.rating.Rating.Companion.Criteria
import com.talravan.data.util.ratingCondition.RatingCondition
import com.talravan.data.util.ratingCondition.RatingConditionDao
import kotlinx.coroutines.launch

class RatingDataViewModel(private val ratingRepository: RatingRepository): BaseDataViewModel<RatingData>() {

    init{ dataLiveData.value = RatingData() }

    fun getRatings(userId: Long?, action: Action = GET_USER_RATINGS) {
        viewModelScope.launch {
            // A null userId sends no request. Only the magic-mode action reports an error; other
            // actions return silently.
            userId ?: run {
                if(action == GET_USER_RATINGS_ON_MAGICMODE) {
                    updateLiveData(Result.error(action = action, message = App.getString(R.string.magic_mode_infos_incomplete)))
                }
                return@launch
            }
            ratingRepository.getRatings(action = action, userId = userId).collect(RatingsCollector(this@RatingDataViewModel, action))
        }
    }

    fun getRated(userId: Long) {
        viewModelScope.launch {
            ratingRepository.getRated(action = GET_USER_RATED, userId = userId).collect {
                val hasExtraInfo = when {
                    it.data.isNullOrEmpty() -> false
                    else -> true
                }
                if(it.status == SUCCESS && hasExtraInfo && ApplicationDao.isModuleUserRatingStatsEnable()) {
                    getRatings(userId = userId)
                }
                // Copies the current value so fields other than rated and hasExtraInfo, set by
                // other requests, are kept.
                val rating = dataLiveData.value ?: RatingData()
                updateLiveData(it.updateAndRetrieve(rating.copy(rated = it.data?.firstOrNull(), hasExtraInfo = hasExtraInfo)))
            }
        }
    }

    fun postRating(userId: Long, criteria: Criteria) {
        viewModelScope.launch  {
            ratingRepository.postRating(action = POST_USER_RATING, userId = userId, criteria = criteria).collect(PostRatingCollector(castDataViewModel = this@RatingDataViewModel, criteria = criteria))
        }
    }

    fun handleDismiss(openedAutomatically: Boolean, hasRated: Boolean) {
        val rating = RatingConditionDao.get() ?: RatingCondition()
        when {
            // hasRated takes priority: rating resets the count to 0, and dismissing an automatic
            // prompt without rating adds one. A manual dismissal leaves it unchanged.
            hasRated -> rating.refuseCount = 0
            openedAutomatically -> rating.refuseCount++
        }
        RatingConditionDao.update(ratingCondition = rating)
    }

    fun updateLiveData(it: Result<RatingData?>) {
        // Null data keeps the current value, but the status is still posted.
        it.data?.let { dataLiveData.postValue(it) }
        resultStateLiveData.postValue(getCleanedResult(it))
        updateScreenViewModel?.invoke(getCleanedResult(it))
    }

}
