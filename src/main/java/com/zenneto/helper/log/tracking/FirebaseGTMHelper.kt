/*
 * Sends tracking events to Firebase Analytics, whose parameters Tag Manager reads, and echoes each
 * event to the debug log. The Variables keys name the parameters that Tag Manager expects.
 */
package com.zenneto.helper.log.tracking

import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.zenneto.AumApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenneto.data.shop.CleanProductDetails
import com.zenneto.data.shop.inapp.Inapp
import com.zenneto.helper.log.LogHelper

object FirebaseGTMHelper {
    /**
     * The Tag Manager variables, each with the key that it has in an event's parameters.
     */
    enum class Variables(val variable: String) {
        IS_DEBUG("is_debug"),
        COUNTRY("country"),
        GENDER("gender"),
        MARKETING_CONSENT("marketing_consent"),
        MARKETING_TPS_CONSENT("marketing_tps_consent"),
        IS_LOGGED("is_logged"),
        USER_HASHED_ID("user_hashed_id"),
        USER_HAS_SUB("user_has_sub"),
        PRODUCT_TYPE("product_type"),
        PRODUCT_ID("product_id"),
        COST("cost"),
        CURRENCY("currency"),
        VOUCHER_CODE("voucher_code"),
    }

    /**
     * Logs the purchase event that Tag Manager's tags read: the order, the product and its price,
     * and whether it is a renewal or the account's first subscription.
     */
    fun sendPurchaseConfirmedEvent(purchase: Purchase, cleanProductDetails: CleanProductDetails, isRenew: Boolean, userId: Long?, neverBoughtSubs: Boolean, inApp: Inapp?) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchase.orderId)
            putString(FirebaseAnalytics.Param.ITEM_ID, cleanProductDetails.productId)
            putString("product_type", cleanProductDetails.productType)
            // The price comes in micros, so 4990000 becomes 4.99; with no price the value is left
            // out.
            cleanProductDetails.priceAmountMicros?.let { putDouble(FirebaseAnalytics.Param.VALUE, it / 1_000_000.0) }
            putString(FirebaseAnalytics.Param.CURRENCY, cleanProductDetails.priceCurrencyCode)
            // Booleans go as the strings true and false.
            putString("is_renew", isRenew.toString())
            // A null user id or in-app id leaves its key out of the bundle rather than sending an
            // empty value.
            userId?.let { putLong("user_id", it) }
            putString("never_bought_subs", neverBoughtSubs.toString())
            inApp?.id?.let { putString("inapp_id", it) }
        }
        FirebaseAnalytics.getInstance(AumApp.context).logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
        // The bundle is logged after the event, so the debug log shows exactly what was sent.
        LogHelper.d("Firebase #event", "event: ${FirebaseAnalytics.Event.PURCHASE} | bundle: $bundle")
    }
}
