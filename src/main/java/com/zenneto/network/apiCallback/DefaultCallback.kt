/*
 * Builds the Retrofit callbacks for the two config lists. On success, each one stores the
 * response's data as a JSON string, with the etag from meta, into its DAO's config. On an error
 * response or a failure it shows an error.
 */
package com.zenneto.network.apiCallback

import com.zenneto.data.api.ApiReturn
import com.zenneto.data.config.Config
import com.zenneto.data.config.faq.FaqLinkDao
import com.zenneto.data.config.profileField.ProfileFieldDao
import com.zenneto.extension.CallbackStatus
import com.zenneto.extension.status
import com.zenneto.network.APIError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object DefaultCallback {
    fun profileFieldsCallback(): Callback<ApiReturn> = configCallback { ProfileFieldDao.config = it }

    fun faqLinksCallback(): Callback<ApiReturn> = configCallback { FaqLinkDao.config = it }

    /**
     * Stores the list with the etag that came in meta.
     */
    private fun configCallback(store: (Config) -> Unit) = object : Callback<ApiReturn> {
        override fun onResponse(call: Call<ApiReturn>, response: Response<ApiReturn>) {
            when (response.status) {
                // A null body stores nothing. A missing meta or etag stores a null etag, and a
                // missing data stores a null string.
                CallbackStatus.SUCCESS -> response.body()?.let { store(Config(it.meta?.get("etag")?.asString, it.data?.toString())) }
                CallbackStatus.ERROR -> APIError.showErrorMessage(response)
                else -> APIError.logWrongResponseParsing(response.status)
            }
        }

        override fun onFailure(call: Call<ApiReturn>, t: Throwable) {
            APIError.showFailureMessage(t)
        }
    }
}
