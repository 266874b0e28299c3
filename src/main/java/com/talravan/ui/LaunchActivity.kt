/*
 * Drives the app start. It shows a spinner, fetches the application config, then fetches the
 * account, stores it and opens LoggedActivity before finishing itself. A failing or refused call
 * shows an error and stops the chain there. When the stored config holds an upgrade redirect, the
 * chain waits until BroadcastListener's cancel button calls loadAccount.
 */
package com.talravan.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.talravan.ui.base.TalravanActivity
import com.zenneto.data.account.AccountDao
import com.zenneto.data.api.ApiReturn
import com.zenneto.data.application.ApplicationDao
import com.zenneto.extension.CallbackStatus
import com.zenneto.extension.status
import com.zenneto.helper.parser.Parser
import com.zenneto.network.APIError
import com.zenneto.network.apiCall.ApiCall
import com.zenneto.network.apiCallback.ApiCallbackResponse
import com.zenneto.ui.LoggedActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher: loads the application config, then the account (once an asked upgrade is cancelled), then opens
 * LoggedActivity.
 */
class LaunchActivity : TalravanActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(this))
        ApiCall.getApplication(object : Callback<ApiReturn> {
            override fun onResponse(call: Call<ApiReturn>, response: Response<ApiReturn>) {
                // With an upgrade asked for, the start goes on only when the member cancels the upgrade dialog.
                if (ApiCallbackResponse.ApplicationCallback.onResponse(response) != CallbackStatus.SUCCESS) APIError.showErrorMessage(response)
                else if (ApplicationDao.get()?.redirectUpgrade.isNullOrEmpty()) loadAccount()
            }

            override fun onFailure(call: Call<ApiReturn>, t: Throwable) = APIError.showFailureMessage(t)
        })
    }

    fun loadAccount() = ApiCall.getAccount(object : Callback<ApiReturn> {
        override fun onResponse(call: Call<ApiReturn>, response: Response<ApiReturn>) {
            // firstItem accepts data given as an object, or as an array whose first element is an
            // object. Anything else is null and fails the check below.
            val item = response.body()?.firstItem
            if (response.status == CallbackStatus.SUCCESS && item != null) {
                AccountDao.update(Parser.parseAccount(item))
                // finish removes the launcher, so going back from LoggedActivity does not return
                // to the spinner.
                startActivity(Intent(this@LaunchActivity, LoggedActivity::class.java))
                finish()
            } else {
                APIError.showErrorMessage(response)
            }
        }

        override fun onFailure(call: Call<ApiReturn>, t: Throwable) = APIError.showFailureMessage(t)
    })
}
