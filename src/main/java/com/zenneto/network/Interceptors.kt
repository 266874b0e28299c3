package com.zenneto.network

import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import okhttp3.Interceptor

/**
 * Supplies OkHttp interceptors. This one rewrites an image request's headers before passing it
 * down the chain; header() replaces any User-Agent or Accept already set.
 */
object Interceptors {
    /**
     * Picture requests name the app and ask for WebP first.
     */
    fun glideHeadersInterceptor() = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder()
            .header("User-Agent", AumApp.getString(R.string.app_name))
            .header("Accept", "image/webp,image/*")
            .build())
    }
}
