/*
 * Drives Google Play Billing for the shop. initBillingClient must run first, since the other calls
 * use the client it stores and, without one, answer null or do nothing. A purchase flows from
 * queryPurchases and getProducts to sendPurchaseInfo, which saves it through the API and then
 * acknowledges it with the store. Every answer comes back through callbacks, never as a return
 * value.
 */
package com.zenneto.helper.shop

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.JsonObject
import com.zenneto.data.account.AccountDao
import com.zenneto.data.api.ApiReturn
import com.zenneto.data.shop.CleanProductDetails
import com.zenneto.data.shop.inapp.Inapp
import com.zenneto.extension.CallbackStatus
import com.zenneto.extension.status
import com.zenneto.helper.log.LogHelper
import com.zenneto.network.TrackerHelper
import com.zenneto.network.apiCall.ApiCall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The store's billing client and the steps of a purchase flow over it.
 */
object BillingHelper {
    /** The client of the last initBillingClient call. */
    var billingClient: BillingClient? = null
        /**
         * Only initBillingClient sets it, and each call replaces the previous client.
         */
        private set

    /**
     * Builds a client that reports to billingInterface and connects it: onReady once connected,
     * onUnavailable when the store can't be reached or drops the connection.
     */
    fun initBillingClient(context: Context, billingInterface: BillingInterface, onReady: () -> Unit, onUnavailable: () -> Unit) {
        // Stored at once, before the connection is ready, so calls made before onReady reach a
        // client that is not yet connected; the library refuses to build a client without pending
        // purchases enabled.
        billingClient = BillingClient.newBuilder(context).setListener(billingInterface)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
            .also {
                it.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // Any code other than OK, such as a store that is missing or unavailable,
                        // leads to onUnavailable.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) onReady() else onUnavailable()
                    }

                    // A connection that drops after setup also ends in onUnavailable.
                    override fun onBillingServiceDisconnected() = onUnavailable()
                })
            }
    }

    /**
     * Answers the first paid purchase of the product type that the store holds, or null.
     */
    fun queryPurchases(productType: String, onResult: (Purchase?) -> Unit) {
        // Without a client the answer is null at once, before any call to the store.
        val client = billingClient ?: return onResult(null)
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { _, purchases ->
            onResult(purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED })
        }
    }

    /**
     * Answers the store's details of the first of productIds (null: the purchase's products), or null.
     */
    fun getProducts(purchase: Purchase?, productIds: List<String>?, productType: String, onResult: (CleanProductDetails?) -> Unit) {
        // An empty productIds list is not null, so it wins and the answer is null; with productIds
        // null and a purchase of product x, x is queried.
        val ids = productIds ?: purchase?.products.orEmpty()
        val client = billingClient
        if (client == null || ids.isEmpty()) return onResult(null)
        // Every id is queried with the same product type.
        val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build() }
        // Only the first details the store returns are used.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { _, details ->
            onResult(details.firstOrNull()?.let { CleanProductDetails.from(it) })
        }
    }

    /**
     * Sends the purchase, the offer and its source to the API. Once saved: onPurchaseConfirmed with
     * the account's id, then onSuccess if the store already holds the purchase as acknowledged, else
     * the store is told so and billingInterface hears its answer. onError when the API refuses the
     * purchase, onFailure without an answer.
     */
    fun sendPurchaseInfo(purchase: Purchase?, inApp: Inapp?, billingInterface: BillingInterface, onSuccess: () -> Unit,
                         onPurchaseConfirmed: (Long?, Inapp?) -> Unit, onError: () -> Unit, onFailure: () -> Unit,
                         sourceType: TrackerHelper.BuySourceType, sourceValue: TrackerHelper.BuySourceValue) {
        // A null purchase returns without calling any callback.
        if (purchase == null) return
        // The API gets the token, the order, the first product, the offer id (null without an
        // offer) and the source as a JSON string.
        val body = JsonObject().apply {
            addProperty("purchase_token", purchase.purchaseToken)
            addProperty("order_id", purchase.orderId)
            addProperty("product_id", purchase.products.firstOrNull())
            addProperty("inapp_id", inApp?.id)
            addProperty("src", TrackerHelper.Track(sourceType.value, sourceValue.value).jsonString)
        }
        ApiCall.postPurchase(body, object : Callback<ApiReturn> {
            override fun onResponse(call: Call<ApiReturn>, response: Response<ApiReturn>) {
                // Any 2xx counts as saved, including 204 and 205.
                if (response.status == CallbackStatus.SUCCESS || response.status == CallbackStatus.SUCCESS_EMPTY) {
                    // Always called before acknowledging, so tracking sees the purchase whatever
                    // the acknowledgement's outcome.
                    onPurchaseConfirmed(AccountDao.get()?.id, inApp)
                    // An acknowledged purchase needs nothing more; otherwise the acknowledgement's
                    // result goes to billingInterface, and onSuccess is not called here.
                    if (purchase.isAcknowledged) onSuccess()
                    else billingClient?.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(), billingInterface)
                } else {
                    // The status names the kind of refusal: 400 logs ERROR and 503 logs
                    // SERVER_ERROR.
                    LogHelper.e("BillingHelper", "Purchase not saved: ${response.status}")
                    onError()
                }
            }

            override fun onFailure(call: Call<ApiReturn>, t: Throwable) {
                LogHelper.e(exception = t)
                // A call that gets no answer at all, such as with no network, takes this path
                // rather than onError.
                onFailure()
            }
        })
    }
}
