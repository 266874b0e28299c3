/*
 * Declares the REST endpoints as a Retrofit service, with every response parsed into ApiReturn.
 * Each call is wrapped in one of two ways. Most wrappers enqueue the call with a callback, which
 * HttpsClient's executor delivers on the main thread. Others execute it synchronously and return
 * the Response. Request bodies are JSON:API documents of one item, built by body. A new service
 * proxy is made for every call, so each call targets the current API URL.
 */
package com.zenneto.network.apiCall

import com.google.gson.JsonObject
import com.talravan.data.notification.pushSettings.PushSettings
import com.zenneto.data.api.ApiReturn
import com.zenneto.network.HttpsClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object ApiCall {
    /**
     * Paths are relative and resolve against the base URL of the Retrofit that creates the
     * service.
     */
    interface Service {
        @GET("application")
        fun getApplication(): Call<ApiReturn>

        @GET("config/profile_fields")
        fun getProfileFields(): Call<ApiReturn>

        @GET("config/faq_links")
        fun getFaqLinks(): Call<ApiReturn>

        /**
         * The thread is addressed by a user id, not by a thread id.
         */
        @POST("threads/{userId}/messages")
        fun postThreadMessage(@Path("userId") userId: Long, @Body body: JsonObject): Call<ApiReturn>

        /**
         * When tracker is null, Retrofit leaves the query parameter out of the URL.
         */
        @POST("users/{userId}/charms")
        fun postCharm(@Path("userId") userId: Long, @Query("tracker") tracker: String?): Call<ApiReturn>

        /** page starts at 1; pseudo keeps only threads with a user whose pseudo holds it. */
        @GET("threads")
        fun getThreads(@Query("page") page: Int, @Query("pseudo") pseudo: String?): Call<ApiReturn>

        @DELETE("threads/{id}")
        fun deleteThread(@Path("id") id: Long): Call<ApiReturn>

        @POST("users/{id}/block")
        fun blockUser(@Path("id") userId: Long): Call<ApiReturn>

        @GET("account")
        fun getAccount(): Call<ApiReturn>

        @POST("devices")
        fun postDevice(@Body body: JsonObject): Call<ApiReturn>

        /**
         * The push token is the path key for a device's settings. Retrofit URL-encodes it into the
         * path.
         */
        @GET("devices/{token}/push_settings")
        fun getPushSettings(@Path("token") pushToken: String): Call<ApiReturn>

        @POST("devices/{token}/push_settings")
        fun postPushSettings(@Path("token") pushToken: String, @Body body: JsonObject): Call<ApiReturn>

        @POST("shop/purchases")
        fun postPurchase(@Body body: JsonObject): Call<ApiReturn>
    }

    /**
     * Goes through getRetrofit on every call, so a changed API URL applies to the next request.
     */
    fun service(): Service = HttpsClient.getRetrofit().create(Service::class.java)

    /**
     * enqueue returns at once; the callback runs later on the main thread.
     */
    fun getApplication(callback: Callback<ApiReturn>) = service().getApplication().enqueue(callback)

    fun getProfileFields(callback: Callback<ApiReturn>) = service().getProfileFields().enqueue(callback)

    fun getFaqLinks(callback: Callback<ApiReturn>) = service().getFaqLinks().enqueue(callback)

    /**
     * Posts a message in the thread with userId, on the calling thread.
     */
    fun postThreadMessage(userId: Long, accountId: Long?, text: String, type: String): Response<ApiReturn> {
        // The message item gets a null id, since it is new.
        val attributes = JsonObject().apply { addProperty("account_id", accountId); addProperty("text", text); addProperty("type", type) }
        // execute blocks until the response arrives and throws IOException on a network failure.
        // It must therefore not run on the main thread.
        return service().postThreadMessage(userId, body("messages", null, attributes)).execute()
    }

    /**
     * Charms userId, on the calling thread; tracker is a Track's jsonString.
     */
    fun postCharm(userId: Long, tracker: String?): Response<ApiReturn> = service().postCharm(userId, tracker).execute()

    /**
     * A null pseudo sends no filter, so all threads of that page come back.
     */
    fun getThreads(page: Int, pseudo: String?, callback: Callback<ApiReturn>) = service().getThreads(page, pseudo).enqueue(callback)

    fun deleteThread(id: Long, callback: Callback<ApiReturn>) = service().deleteThread(id).enqueue(callback)

    fun blockUser(userId: Long, callback: Callback<ApiReturn>) = service().blockUser(userId).enqueue(callback)

    fun getAccount(callback: Callback<ApiReturn>) = service().getAccount().enqueue(callback)

    /**
     * A null pushToken registers the device without push.
     */
    fun postDevice(pushToken: String?, callback: Callback<ApiReturn>) = service().postDevice(
        body("device", null, JsonObject().apply { addProperty("push_token", pushToken); addProperty("platform", "android") })
    ).enqueue(callback)

    /**
     * The same token keys the device here and in postPushSettings.
     */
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
        // Wraps attributes as {data: {type, id, attributes}}. id is null for new items such as
        // devices and messages; push settings use their token as the id.
        add("data", JsonObject().apply { addProperty("type", type); addProperty("id", id); add("attributes", attributes) })
    }
    /**
     * The given body is sent as it is, without body, so the caller builds the whole document.
     */
    fun postPurchase(body: JsonObject, callback: Callback<ApiReturn>) = service().postPurchase(body).enqueue(callback)
}
