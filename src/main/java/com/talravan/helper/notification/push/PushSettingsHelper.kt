/*
 * Keeps the push-notification preferences stored in PushSettingsDao in step with the server and
 * shows them as a list of checkboxes. After a device registration succeeds, postDevice fetches the
 * settings when none are stored or the token differs, and otherwise uploads the local settings
 * only when forced. A forced upload is followed by a fresh fetch, while an unforced one ends with
 * PushSettings.finishSync. Each checkbox change updates the stored value, and after one second
 * with no further change the device-update broadcast is sent with the force flag set.
 */
package com.talravan.helper.notification.push

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenneto.data.api.ApiReturn
import com.talravan.data.notification.pushSettings.PushSettings
import com.talravan.data.notification.pushSettings.PushSettingsDao
import com.talravan.data.notification.pushSettings.PushType
import com.talravan.databinding.AccountNotificationBlocBinding
import com.zenneto.extension.CallbackStatus
import com.zenneto.extension.status
import com.zenneto.helper.BroadcastHelper
import com.zenneto.helper.parser.Parser
import com.zenneto.network.APIError
import com.zenneto.network.apiCall.ApiCall
import com.talravan.network.apiCallback.BaseCallback
import com.talravan.ui.base.TalravanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PushSettingsHelper {

    /**
     * The token and force flag go out as extras under the keys PUSH_TOKEN and PUSH_UPDATE.
     */
    fun throwDeviceBroadcast(pushToken: String?, forceUpdate: Boolean = false){
        BroadcastHelper.throwBroadcast("DEVICE_UPDATE", hashMapOf("PUSH_TOKEN" to pushToken, "PUSH_UPDATE" to forceUpdate))
    }

    fun postDevice(activity: TalravanActivity, pushToken: String?, forceUpdate: Boolean){
        ApiCall.postDevice(pushToken, BaseCallback(activity, object : Callback<ApiReturn?> {
            override fun onResponse(call: Call<ApiReturn?>, response: Response<ApiReturn?>) {
                when(response.status){
                    CallbackStatus.SUCCESS -> {
                        val pushSettings = PushSettingsDao.get()
                        // A null token never triggers a fetch. For example, if the stored settings
                        // have token "b" and the new token is "a", they are refetched. With the
                        // same token and non-empty types, nothing is fetched.
                        if (pushToken != null
                            && (pushSettings?.pushTypes.isNullOrEmpty() || pushSettings?.token != pushToken)
                        ) {
                            ApiCall.getPushSettings(pushToken, pushSettingsCallback(activity))
                        } else {
                            // In this case the settings already match the token, so the only work
                            // left is an upload when forced.
                            if (forceUpdate) {
                                postPushSettings(activity, true)
                            }
                        }
                    }
                    CallbackStatus.ERROR -> APIError.showErrorMessage(response)
                    else -> APIError.logWrongResponseParsing(response.status)
                }
            }

            override fun onFailure(call: Call<ApiReturn?>, t: Throwable) {
                APIError.showFailureMessage(t)
            }

        }))
    }

    /**
     * This callback is shared by postDevice and postPushSettings. When the body or its first item
     * is missing on success, PushSettingsDao.update receives null.
     */
    fun pushSettingsCallback(activity: TalravanActivity): BaseCallback<ApiReturn> {
        return BaseCallback(activity, object : Callback<ApiReturn?> {
            override fun onResponse(call: Call<ApiReturn?>, response: Response<ApiReturn?>) {
                when (response.status) {
                    CallbackStatus.SUCCESS -> {
                        val item = response.body()?.firstItem
                        PushSettingsDao.update(
                            if (response.body() != null && item != null) {
                                Parser.parsePushSettings(item, response.body()?.included)
                            } else {
                                null
                            }
                        )
                    }
                    CallbackStatus.ERROR -> APIError.showErrorMessage(response)
                    else -> APIError.logWrongResponseParsing(response.status)
                }
            }
            override fun onFailure(call: Call<ApiReturn?>, t: Throwable) {
                APIError.showFailureMessage(t)
            }
        }
        )
    }

    /**
     * If no settings are stored or they have no token, no request is made. The token is captured
     * so that a forced upload can refetch with it.
     */
    fun postPushSettings(activity: TalravanActivity, forceUpdate: Boolean){
        val pushSettings = PushSettingsDao.get()
        if(pushSettings != null){
            pushSettings.token?.also { token ->
                ApiCall.postPushSettings(pushSettings, BaseCallback(activity, object : Callback<ApiReturn?> {
                    override fun onResponse(call: Call<ApiReturn?>, response: Response<ApiReturn?>) {
                        when(response.status){
                            // This callback also accepts SUCCESS_EMPTY, which the other two
                            // callbacks do not treat as success.
                            CallbackStatus.SUCCESS, CallbackStatus.SUCCESS_EMPTY -> {
                                // With forceUpdate, the server's settings are refetched after the
                                // upload. Without it, the sync is simply marked finished.
                                if(forceUpdate){
                                    ApiCall.getPushSettings(token, pushSettingsCallback(activity))
                                }else{
                                    PushSettings.finishSync()
                                }
                            }
                            CallbackStatus.ERROR -> APIError.showErrorMessage(response)
                            else -> APIError.logWrongResponseParsing(response.status)
                        }
                    }

                    override fun onFailure(call: Call<ApiReturn?>, t: Throwable) {
                        APIError.showFailureMessage(t)
                    }
                }))
            }
        }
    }

    /**
     * The container is cleared before the rows are added, so calling this again rebuilds the list
     * instead of appending duplicate rows.
     */
    fun setPushSettingsView(mainBloc: LinearLayout, container: LinearLayout){
        val pushTypes = PushSettingsDao.get()?.pushTypes
        if(!pushTypes.isNullOrEmpty()){
            mainBloc.visibility = View.VISIBLE
            container.removeAllViews()
            for(pushType in pushTypes){
                container.addView(addPushSettingView(container, pushType))
            }
        }else{
            mainBloc.visibility = View.GONE
        }
    }

    private fun addPushSettingView(container: ViewGroup, pushType: PushType): View {
        // attachToRoot is false because setPushSettingsView adds the returned root itself.
        val binding = AccountNotificationBlocBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.label.text = pushType.label
        // Only actualValue 1 shows as checked, and any other value shows as unchecked. Toggling
        // writes 1 or 0.
        binding.checkbox.isChecked = pushType.actualValue == 1
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            PushSettings.updatePushType(pushType, if(isChecked) 1 else 0){
                schedulePushSettingsUpdate()
            }
        }
        return binding.root
    }

    /**
     * There is one job for the whole singleton, so a toggle on any row cancels a sync still
     * pending from another row.
     */
    private var debounceJob: Job? = null

    // Restarts the pending update so rapid toggles result in a single sync
    private fun schedulePushSettingsUpdate() {
        debounceJob?.cancel()
        debounceJob = CoroutineScope(Dispatchers.Main).launch {
            // For example, toggles at 0 ms, 300 ms and 800 ms cancel the first two jobs, leaving
            // one broadcast at about 1800 ms. The token is read when the broadcast fires, not when
            // the toggle happens.
            delay(1000)
            throwDeviceBroadcast(PushSettingsDao.get()?.token, true)
        }
    }

}
