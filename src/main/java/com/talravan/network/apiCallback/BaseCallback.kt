/*
 * Wraps a Retrofit callback so that its answer reaches callback only while the activity is neither
 * finishing nor destroyed; otherwise the answer is dropped. The casts only widen the type to
 * nullable.
 */
package com.talravan.network.apiCallback

import android.app.Activity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes the answer on to callback while activity is alive: a finished screen gets none.
 */
@Suppress("UNCHECKED_CAST")
class BaseCallback<T>(private val activity: Activity, private val callback: Callback<T?>) : Callback<T> {
    private val alive get() = !activity.isFinishing && !activity.isDestroyed

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (alive) callback.onResponse(call as Call<T?>, response as Response<T?>)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (alive) callback.onFailure(call as Call<T?>, t)
    }
}
