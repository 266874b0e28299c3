/*
 * Handles the outcomes of purchases made from the contextual shop bottom sheet. Errors close the
 * shop sheet returned by BSDHelper, when it is a ContextualShopBSD, and then show the generic
 * error notification. Confirmed purchases are reported to FirebaseGTMHelper. The callbacks
 * implement function types, so billing code can take them as plain lambdas.
 */
package com.zenneto.helper.shop

import com.adopteunmec.androidpl.R
import com.android.billingclient.api.Purchase
import com.zenneto.data.shop.inapp.Inapp
import com.zenneto.data.shop.inapp.InappProduct
import com.zenneto.helper.bsd.BSDHelper
import com.zenneto.helper.log.tracking.FirebaseGTMHelper
import com.zenneto.helper.notification.NotificationHelper
import com.zenneto.ui.shop.ContextualShopBSD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ContextualShopHelper {

    /**
     * This runs on the main dispatcher so callers on other threads can use it, while
     * OnPurchaseError does the same steps on the calling thread.
     */
    fun quitWithErrorMessage() {
        CoroutineScope(Dispatchers.Main).launch {
            (BSDHelper.getBSD(BSDHelper.BSD_TYPE.SHOP) as ContextualShopBSD?)?.dismiss()
            NotificationHelper.displayNotification(R.string.error)
        }
    }

    /**
     * The event is sent only when purchase, inappProduct and its cleanProductDetails are all
     * non-null. The two false arguments are isRenew and neverBoughtSubs.
     */
    class OnPurchaseConfirmed(private val purchase: Purchase?, private val inappProduct: InappProduct?) : (Long?, Inapp?) -> Unit {
        override operator fun invoke(userId: Long?, inapp: Inapp?) {
            purchase?.let { purchase ->
                inappProduct?.let { inAppProduct ->
                    inAppProduct.cleanProductDetails?.let { cleanProductDetails ->
                        FirebaseGTMHelper.sendPurchaseConfirmedEvent(purchase, cleanProductDetails, false, userId, false, inapp)
                    }
                }
            }
        }
    }

    object OnPurchaseError : () -> Unit {
        override operator fun invoke() {
            (BSDHelper.getBSD(BSDHelper.BSD_TYPE.SHOP) as ContextualShopBSD?)?.dismiss()
            NotificationHelper.displayNotification(R.string.error)
        }
    }
}
