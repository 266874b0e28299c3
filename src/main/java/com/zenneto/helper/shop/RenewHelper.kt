package com.zenneto.helper.shop

import com.adopteunmec.androidpl.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zenneto.data.account.AccountDao
import com.zenneto.data.shop.CleanProductDetails
import com.zenneto.helper.FragmentHelper
import com.zenneto.helper.log.LogHelper
import com.zenneto.helper.log.tracking.FirebaseGTMHelper
import com.zenneto.helper.notification.NotificationHelper
import com.zenneto.network.TrackerHelper
import com.zenneto.ui.LoggedActivity
import com.zenneto.ui.shop.ShopFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RenewHelper : BillingInterface {

    /**
     * The singleton keeps the last activity passed in. getProducts looks up the "Shop" fragment
     * from it and passes null when there is none.
     */
    var mActivity: LoggedActivity? = null
        private set

    /**
     * This returns true only when the account has a subscription whose hasSub is not true, and
     * only then starts billing init. A missing account or subscription returns false. mActivity is
     * replaced on every call, even when false is returned.
     */
    fun needCheckAccountSubscriptionRenew(activity: LoggedActivity): Boolean {
        mActivity = activity
        if (AccountDao.get()?.subscription != null && AccountDao.get()?.subscription?.hasSub != true) {
            initBillingClient(activity)
            return true
        }
        return false
    }

    // 1 - Initialiser la billing client
    //##########################
    private fun initBillingClient(activity: LoggedActivity) = BillingHelper.initBillingClient(activity, this, OnBillingReady(), OnBillingUnavailable())


    // 2 - Check l'abonnement s'il réside sur l'appareil
    //##########################
    fun checkSubscriptionPurchased() =  BillingHelper.queryPurchases(BillingClient.ProductType.SUBS, OnSubscriptionPurchase())

    // 3 - Récupèrer les produits
    //##########################
    fun getProducts(purchase: Purchase?) = BillingHelper.getProducts(purchase, null, BillingClient.ProductType.SUBS , OnProductDetails(purchase, (mActivity?.let { FragmentHelper.findFragment(it, "Shop") } as ShopFragment?)))


    // 4 - On envoie nos données
    //##########################
    fun sendPurchaseInfo(purchase: Purchase?, cleanProductDetails: CleanProductDetails?, shop: ShopFragment?) = BillingHelper.sendPurchaseInfo(purchase, shop?.mInApp, this, OnPurchaseSuccess(shop), { userId, inApp -> purchase?.let { p -> cleanProductDetails?.let { c -> FirebaseGTMHelper.sendPurchaseConfirmedEvent( p, c, isRenew = true, userId = userId, neverBoughtSubs = shop?.neverBoughtSubs
                    ?: false, inApp = inApp) } } }, OnPurchaseError(shop), OnPurchaseFailure(shop), TrackerHelper.BuySourceType.RENEW, TrackerHelper.BuySourceValue.AUTO)


    // ███ OVERRIDE
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) = reinitShopView()
    /**
     * Consume and purchase-update results are ignored here. Only an acknowledgement refreshes the
     * shop view.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {}
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {}


    // ███ REINIT SHOP VIEW
    fun reinitShopView() { CoroutineScope(Dispatchers.Main).launch {  reattachShopFragment() } }

    /**
     * The "Shop" fragment of mActivity, if any, is detached and attached again, which rebuilds its view.
     */
    private fun reattachShopFragment() {
        mActivity?.let { FragmentHelper.findFragment(it, "Shop") }?.let { shop ->
            shop.parentFragmentManager.beginTransaction().detach(shop).commitNowAllowingStateLoss()
            shop.parentFragmentManager.beginTransaction().attach(shop).commitNowAllowingStateLoss()
        }
    }


    // ███ FLOW STEPS
    /** Connected: look for the subscription on the device. */
    class OnBillingReady : () -> Unit {
        override operator fun invoke() = checkSubscriptionPurchased()
    }

    /** No store: the check ends there. */
    class OnBillingUnavailable : () -> Unit {
        override operator fun invoke() = LogHelper.d("RenewHelper", "Billing unavailable, no renew check")
    }

    /** A paid subscription on the device goes on to its product; none ends the check. */
    class OnSubscriptionPurchase : (Purchase?) -> Unit {
        override operator fun invoke(purchase: Purchase?) {
            purchase?.let { getProducts(it) }
        }
    }

    class OnProductDetails(private val purchase: Purchase?, private val shop: ShopFragment?) : (CleanProductDetails?) -> Unit {
        override operator fun invoke(cleanProductDetails: CleanProductDetails?) = sendPurchaseInfo(purchase, cleanProductDetails, shop)
    }

    /** Saved and already acknowledged: an open shop shows the renewed state. */
    class OnPurchaseSuccess(private val shop: ShopFragment?) : () -> Unit {
        override operator fun invoke() {
            shop?.let { reinitShopView() }
        }
    }

    /** Refused by the API: only an open shop tells the user, the automatic check stays silent. */
    class OnPurchaseError(private val shop: ShopFragment?) : () -> Unit {
        override operator fun invoke() {
            shop?.let { NotificationHelper.displayNotification(R.string.error) }
        }
    }

    /** No answer from the API: as OnPurchaseError, with the network error. */
    class OnPurchaseFailure(private val shop: ShopFragment?) : () -> Unit {
        override operator fun invoke() {
            shop?.let { NotificationHelper.displayNotification(R.string.error_network) }
        }
    }
}
