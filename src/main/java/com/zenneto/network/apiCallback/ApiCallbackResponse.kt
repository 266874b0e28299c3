/*
 * Handles the application-config API response by parsing it, storing the application and its
 * derived reward, and broadcasting an upgrade request when a redirect is set. It then starts
 * fetches for profile fields and FAQ links whose stored etag no longer matches the application's.
 * The result is a CallbackStatus for the caller.
 */
package com.zenneto.network.apiCallback

import com.zenneto.data.api.ApiReturn
import com.zenneto.data.application.ApplicationDao
import com.zenneto.data.config.faq.FaqLinkDao
import com.zenneto.data.config.profileField.ProfileFieldDao
import com.zenneto.data.reward.Reward
import com.zenneto.data.reward.RewardDao
import com.zenneto.extension.CallbackStatus
import com.zenneto.extension.status
import com.zenneto.helper.BroadcastHelper
import com.zenneto.helper.parser.Parser
import com.zenneto.network.APIError
import com.zenneto.network.apiCall.ApiCall
import retrofit2.Response

object ApiCallbackResponse {
    object ApplicationCallback {
        /**
         * A SUCCESS status with an empty body, no first item, or an item the parser rejects
         * becomes ERROR, and nothing is stored or broadcast.
         */
        fun onResponse(response: Response<ApiReturn>): CallbackStatus = when (val status = response.status) {
            CallbackStatus.SUCCESS -> {
                val ar = response.body() ?: return CallbackStatus.ERROR
                val app = Parser.parseApplication(ar.firstItem ?: return CallbackStatus.ERROR)
                    ?: return CallbackStatus.ERROR
                // The reward is built from the parsed application before either one is saved.
                val reward = Reward.setMagicModeInfoFromApplication(app)
                if (!app.redirectUpgrade.isNullOrEmpty()) {
                    // Only fires when a redirect value is present; it does not stop the rest of
                    // the handling.
                    BroadcastHelper.throwBroadcast("SHOULD_APP_UPGRADE", hashMapOf("REDIRECT_UPGRADE" to app.redirectUpgrade))
                }
                // Both stores are updated before the etag checks, so the follow-up fetches start
                // after the new config is saved.
                ApplicationDao.update(app)
                RewardDao.update(reward)

                // Call getProfileFields if different etag
                if (app.configEtagProfileFields != ProfileFieldDao.config?.etag) {
                    ApiCall.getProfileFields(DefaultCallback.profileFieldsCallback())
                }
                // Call getFaqLinks if different etag
                if (ApplicationDao.isModuleFaqLinksEnable() && app.configEtagFaqLinks != FaqLinkDao.config?.etag) {
                    ApiCall.getFaqLinks(DefaultCallback.faqLinksCallback())
                }

                CallbackStatus.SUCCESS
            }
            CallbackStatus.ERROR -> CallbackStatus.ERROR
            else -> {
                // Any status other than SUCCESS or ERROR is logged as a parsing problem and passed
                // back unchanged.
                APIError.logWrongResponseParsing(status)
                status
            }
        }
    }
}
