/*
 * Receives Google Tag Manager custom-tag calls, formats their parameters into a readable debug log
 * and can show that log on the device. execute orders the parameters with orderedMap, writes one
 * truncated line per entry and logs the result. When the tracking setting asks for display, it
 * waits two seconds on the main thread, then broadcasts the log if an activity is visible or posts
 * a local debug notification otherwise.
 */
package com.zenneto.helper.tracking

import androidx.annotation.Keep
import com.zenneto.AumApp
import com.zenneto.data.notification.localNotification.LocalPushNotification
import com.zenneto.extension.StringExtension.truncate
import com.zenneto.helper.BroadcastHelper
import com.zenneto.helper.log.LogHelper
import com.zenneto.helper.log.tracking.FirebaseGTMHelper
import com.zenneto.helper.log.tracking.TrackingHelper
import com.zenneto.helper.notification.push.PushNotificationHelper
import com.google.android.gms.tagmanager.CustomTagProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Keep
class FirebaseGTMLogProvider : CustomTagProvider {

    companion object {
        private const val GTM_EVENTS_TAG = "#GTM_events"
        private const val GTM_EVENT_NAME = "Event Name"
        private const val MAX_VALUE_LENGTH = 30
    }

    /**
     * Keys listed here are printed first, in this order, ahead of all other parameters.
     */
    private val array = listOf(GTM_EVENT_NAME, FirebaseGTMHelper.Variables.COUNTRY.variable, FirebaseGTMHelper.Variables.GENDER.variable, FirebaseGTMHelper.Variables.MARKETING_CONSENT.variable)

    override fun execute(map: Map<String, Any>) {
        val list = orderedMap(map)
        val stringBuilder = StringBuilder()
        for (item in list) {
            // Each value is shortened by truncate with a 30-character limit so each parameter line
            // stays short.
            stringBuilder.append("${item.first}: ${item.second.toString().truncate(MAX_VALUE_LENGTH)}\n")
        }

        LogHelper.d(GTM_EVENTS_TAG, stringBuilder.toString())

        if (TrackingHelper.needGTMEventDisplayed()) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(2000)

                if (AumApp.activityVisible) {
                    BroadcastHelper.throwBroadcast("GTM_EVENTS", hashMapOf("GTM_LOG" to "$GTM_EVENTS_TAG\n$stringBuilder"))
                } else {
                    PushNotificationHelper.createLocalPushNotification(LocalPushNotification.Type.DEBUG, null, GTM_EVENTS_TAG, stringBuilder.toString())
                }
            }
        }
    }

    private fun orderedMap(map: Map<String, Any>): List<Pair<String, Any>> {
        // Priority keys missing from the map are dropped rather than printed as null.
        val list = array.map { key -> map[key]?.let { key to it } }.filterNotNull()
        // The remaining entries keep the map's own iteration order after the priority keys.
        val otherList = map.filter { it.value != null && !array.contains(it.key) }.toList()
        return list + otherList
    }

}
