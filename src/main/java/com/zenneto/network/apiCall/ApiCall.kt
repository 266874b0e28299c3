package com.zenneto.network.apiCall

import com.google.gson.JsonObject
import com.talravan.data.notification.pushSettings.PushSettings
import com.zenneto.data.api.ApiReturn
import com.zenneto.network.HttpsClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

object ApiCall {
    interface Service {
        @GET("application")
        fun getApplication(): Call<ApiReturn>

        @GET("config/profile_fields")
        fun getProfileFields(): Call<ApiReturn>

        @GET("config/faq_links")
        fun getFaqLinks(): Call<ApiReturn>

        @GET("account")
        fun getAccount(): Call<ApiReturn>

        @POST("devices")
        fun postDevice(@Body body: JsonObject): Call<ApiReturn>

        @GET("devices/{token}/push_settings")
        fun getPushSettings(@Path("token") pushToken: String): Call<ApiReturn>

        @POST("devices/{token}/push_settings")
        fun postPushSettings(@Path("token") pushToken: String, @Body body: JsonObject): Call<ApiReturn>
    }

    fun service(): Service = HttpsClient.getRetrofit().create(Service::class.java)

    fun getApplication(callback: Callback<ApiReturn>) = service().getApplication().enqueue(callback)

    fun getProfileFields(callback: Callback<ApiReturn>) = service().getProfileFields().enqueue(callback)

    fun getFaqLinks(callback: Callback<ApiReturn>) = service().getFaqLinks().enqueue(callback)

    fun getAccount(callback: Callback<ApiReturn>) = service().getAccount().enqueue(callback)

    /**
     * A null pushToken registers the device without push.
     */
    fun postDevice(pushToken: String?, callback: Callback<ApiReturn>) = service().postDevice(
        body("device", null, JsonObject().apply { addProperty("push_token", pushToken); addProperty("platform", "android") })
    ).enqueue(callback)

    fun getPushSettings(pushToken: String, callback: Callback<ApiReturn>) = service().getPushSettings(pushToken).enqueue(callback)

    /**
     * Posts each push type's value under its id, for the settings' token.
     */
    fun postPushSettings(pushSettings: PushSettings, callback: Callback<ApiReturn>) = service().postPushSettings(
        pushSettings.token!!,
        body("push_settings", pushSettings.token, JsonObject().apply { pushSettings.pushTypes.forEach { addProperty(it.id, it.actualValue) } })
    ).enqueue(callback)

    /**
     * A JSON:API request body of one item.
     */
    private fun body(type: String, id: String?, attributes: JsonObject) = JsonObject().apply {
        add("data", JsonObject().apply { addProperty("type", type); addProperty("id", id); add("attributes", attributes) })
    }
}
