package com.zenneto.network

import android.os.Handler
import android.os.Looper
import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps one Retrofit instance for the API calls, built on a single lazily created OkHttp client.
 * Each getRetrofit call compares the cached base URL with getApiUrl. Setting the api.url property
 * at runtime therefore moves later calls to a fresh instance.
 */
object HttpsClient {
    /**
     * The system property api.url wins over the api_url setting.
     */
    fun getApiUrl(): String = System.getProperty("api.url") ?: AumApp.getString(R.string.api_url)

    /**
     * Shared by every rebuild, so a change of URL keeps the same client and its connections.
     */
    val okHttpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    /**
     * Null until the first getRetrofit call; replaced whenever the URL no longer matches.
     */
    private var retrofit: Retrofit? = null

    /**
     * Rebuilt when the API URL changes. Callbacks run on the main thread.
     */
    fun getRetrofit(): Retrofit = retrofit?.takeIf { it.baseUrl().toString() == getApiUrl() }
        ?: Retrofit.Builder()
            .baseUrl(getApiUrl())
            .client(okHttpClient)
            .callbackExecutor(Handler(Looper.getMainLooper())::post)
            .addConverterFactory(GsonConverterFactory.create())
            .build().also { retrofit = it }
}
