package com.zenneto.network.apiCall

import com.zenneto.data.api.ApiReturn
import com.zenneto.network.HttpsClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.http.GET

object ApiCall {
    interface Service {
        @GET("application")
        fun getApplication(): Call<ApiReturn>

        @GET("config/profile_fields")
        fun getProfileFields(): Call<ApiReturn>

        @GET("config/faq_links")
        fun getFaqLinks(): Call<ApiReturn>
    }

    fun service(): Service = HttpsClient.getRetrofit().create(Service::class.java)

    fun getApplication(callback: Callback<ApiReturn>) = service().getApplication().enqueue(callback)

    fun getProfileFields(callback: Callback<ApiReturn>) = service().getProfileFields().enqueue(callback)

    fun getFaqLinks(callback: Callback<ApiReturn>) = service().getFaqLinks().enqueue(callback)
}
