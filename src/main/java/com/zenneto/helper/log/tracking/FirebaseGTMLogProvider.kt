/*
 * Receives Google Tag Manager custom-tag calls and formats the event's known variables into one
 * log text, one "key: value" line per variable in a fixed order. It writes that text to the debug
 * log. When the GTM display preference is on, it also broadcasts the same text on the main thread
 * two seconds later. The array list decides both which keys appear and their order, and orderedMap
 * filters each incoming map through it.
 */
package com.zenneto.helper.log.tracking

import androidx.annotation.Keep
import com.zenneto.helper.BroadcastHelper
import com.zenneto.helper.log.LogHelper
import com.google.android.gms.tagmanager.CustomTagProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Keep
class FirebaseGTMLogProvider: CustomTagProvider {

    companion object {
        private const val GTM_EVENTS_TAG = "#GTM_events"
        private const val GTM_EVENT_NAME = "Event Name"
    }

    /**
     * Keys missing from this list are never printed, so a new GTM variable has to be added here to
     * show up.
     */
    val array = listOf(
        GTM_EVENT_NAME,
        FirebaseGTMHelper.Variables.IS_DEBUG.variable,
        FirebaseGTMHelper.Variables.COUNTRY.variable,
        FirebaseGTMHelper.Variables.GENDER.variable,
        FirebaseGTMHelper.Variables.MARKETING_TPS_CONSENT.variable,
        FirebaseGTMHelper.Variables.IS_LOGGED.variable,
        FirebaseGTMHelper.Variables.USER_HASHED_ID.variable,
        FirebaseGTMHelper.Variables.USER_HAS_SUB.variable,
        FirebaseGTMHelper.Variables.PRODUCT_TYPE.variable,
        FirebaseGTMHelper.Variables.PRODUCT_ID.variable,
        FirebaseGTMHelper.Variables.COST.variable,
        FirebaseGTMHelper.Variables.CURRENCY.variable,
        FirebaseGTMHelper.Variables.VOUCHER_CODE.variable,
    )

    override fun execute(map: MutableMap<String, Any?>) {

        val list = orderedMap(map)

        val sb = StringBuilder(GTM_EVENTS_TAG)
        sb.appendLine()
        list.forEach {
            sb.appendLine("${it.first}: ${it.second}")
        }

        LogHelper.d(GTM_EVENTS_TAG, sb.toString())

        if (TrackingHelper.needGTMEventDisplayed()) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(2000)

                BroadcastHelper.throwBroadcast("GTM_EVENTS", hashMapOf("GTM_LOG" to sb.toString()))
            }
        }

    }

    /**
     * Keys that are absent or whose value is null are dropped, so an event carrying only its name
     * yields a single line after the tag.
     */
    private fun orderedMap(map: MutableMap<String, Any?>): List<Pair<String, Any>> {
        val orderedMap = arrayListOf<Pair<String, Any>>()

        array.forEach { key->
            map[key]?.let { value->
                orderedMap.add(key to value)
            }
        }

        return orderedMap
    }
}
