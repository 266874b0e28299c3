/*
 * Reduces a Play Billing ProductDetails to id, type and price.
 */
package com.zenneto.data.shop

import com.android.billingclient.api.ProductDetails

/**
 * What the app keeps of a store product: its id, type and price.
 */
class CleanProductDetails(val productId: String, val productType: String, val priceAmountMicros: Long?, val priceCurrencyCode: String?) {
    companion object {
        /** The price is the subscription's first pricing phase, or the one-time offer's. */
        fun from(details: ProductDetails): CleanProductDetails {
            // A subscription's first offer and its first phase are used. A one-time product has no
            // subscription offers, so it falls back to its one-time offer, and a product with
            // neither gets a null price and currency. Micros: 4990000 means 4.99.
            val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            val oneTime = details.oneTimePurchaseOfferDetails
            return CleanProductDetails(details.productId, details.productType, phase?.priceAmountMicros ?: oneTime?.priceAmountMicros,
                phase?.priceCurrencyCode ?: oneTime?.priceCurrencyCode)
        }
    }
}
