package com.zenneto.helper.shop

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * What a billing flow hears from the store: purchases made, and the answers to acknowledging or
 * consuming one.
 */
interface BillingInterface : PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener
