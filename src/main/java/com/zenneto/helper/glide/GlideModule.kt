/*
 * Routes Glide's URL image downloads through an OkHttp client that adds a headers interceptor and
 * uses a custom TLS socket factory. If building that factory throws a key-management or
 * missing-algorithm error, the error is logged and Glide keeps its default URL loader.
 */
package com.zenneto.helper.glide

import android.content.Context
import com.zenneto.helper.log.LogHelper
import com.zenneto.network.Interceptors
import com.zenneto.network.TLSSocketFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import okhttp3.OkHttpClient

class GlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        try {
            // The same factory object supplies both the socket factory and the trust manager
            // handed to OkHttp.
            val sslSocketFactory = TLSSocketFactory()
            val okHttpClient = OkHttpClient
                .Builder()
                .addInterceptor(Interceptors.glideHeadersInterceptor())
                .sslSocketFactory(sslSocketFactory, sslSocketFactory.trustManager)
                .build()
            // Replace, not append, so this OkHttp loader handles every GlideUrl-to-stream load
            // instead of sitting beside the default one.
            registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(okHttpClient)
            )
        } catch (e: KeyManagementException) {
            LogHelper.e(exception = e)
        } catch (e: NoSuchAlgorithmException) {
            LogHelper.e(exception = e)
        }
    }
}
