package com.zenneto.network.apiCall

import com.google.gson.JsonObject
import com.zenneto.data.api.ApiReturn
import com.zenneto.network.HttpsClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

object ApiCall {
    interface Service {
        @GET("application")
        fun getApplication(): Call<ApiReturn>

        @GET("config/profile_fields")
        fun getProfileFields(): Call<ApiReturn>

        @GET("config/faq_links")
        fun getFaqLinks(): Call<ApiReturn>

        @POST("shop/purchases")
        fun postPurchase(@Body body: JsonObject): Call<ApiReturn>
    }

    fun service(): Service = HttpsClient.getRetrofit().create(Service::class.java)

    fun getApplication(callback: Callback<ApiReturn>) = service().getApplication().enqueue(callback)

    fun getProfileFields(callback: Callback<ApiReturn>) = service().getProfileFields().enqueue(callback)

    fun getFaqLinks(callback: Callback<ApiReturn>) = service().getFaqLinks().enqueue(callback)

    fun postPurchase(body: JsonObject, callback: Callback<ApiReturn>) = service().postPurchase(body).enqueue(callback)
}
