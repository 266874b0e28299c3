/*
 * Exercises the shop helpers under Robolectric against a stub API server, which is started for
 * each test instance and stopped after each test. RenewHelper checks the stored account's
 * subscription to decide whether a renewal check is needed, and when one is, it replaces
 * BillingHelper's client. Sending purchase info saves the purchase on the server, logs one
 * tracking event and refreshes the shop fragment by running it through pause, stop, start and
 * resume. ContextualShopHelper's error callbacks dismiss a shown contextual shop sheet and
 * broadcast the generic error string. Its purchase-confirmed callback logs an event only when the
 * purchase, the product and the product details are all present.
 */
package com.zenneto.helper.shop

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import com.adopteunmec.androidpl.R
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import com.zenneto.AumApp
import com.zenneto.TestApi
import com.zenneto.data.account.Account
import com.zenneto.data.account.AccountDao
import com.zenneto.data.shop.CleanProductDetails
import com.zenneto.data.shop.inapp.InappProduct
import com.zenneto.helper.BroadcastHelper
import com.zenneto.ui.LoggedActivity
import com.zenneto.ui.shop.ContextualShopBSD
import com.zenneto.ui.shop.ShopFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    /**
     * JUnit creates a fresh instance for every test, so each test gets its own server and stop()
     * tears it down afterwards.
     */
    private val server = TestApi.startServer()
    /**
     * The product id here matches the productId inside the purchase JSON that purchase() builds.
     */
    private val details = CleanProductDetails("sub_1m", "subs", 9_990_000, "EUR")

    @After
    fun stop() = server.stop()

    /**
     * Drives the activity through create, start and resume so it can host the shop fragment.
     */
    private fun loggedActivity() = Robolectric.buildActivity(LoggedActivity::class.java).setup().get()

    /**
     * Only the acknowledged flag varies between calls; the order id "GPA.1" is what the event test
     * later looks for in the logged message.
     */
    private fun purchase(acknowledged: Boolean) =
        Purchase("""{"orderId":"GPA.1","productId":"sub_1m","purchaseToken":"tok","acknowledged":$acknowledged}""", "sig")

    /**
     * Replaces the stored account with one of id 7, so each call changes only the subscription
     * state that RenewHelper reads.
     */
    private fun account(subscription: Account.Subscription?) = AccountDao.update(Account().apply { id = 7; this.subscription = subscription })

    /**
     * Tracking events are read back from the log tag that the Firebase helper writes to, not from
     * a real analytics backend.
     */
    private fun events() = ShadowLog.getLogsForTag("Firebase #event")

    @Test
    fun renewCheckStartsBillingOnlyForAnInactiveSubscription() {
        val activity = loggedActivity()
        // Captured so the asserts below can tell whether the check created a new billing client.
        val before = BillingHelper.billingClient
        account(null)
        // A missing subscription and an active one (hasSub = true) both need no check and leave
        // the client untouched.
        assertFalse(RenewHelper.needCheckAccountSubscriptionRenew(activity))
        account(Account.Subscription().apply { hasSub = true })
        assertFalse(RenewHelper.needCheckAccountSubscriptionRenew(activity))
        assertSame(before, BillingHelper.billingClient)

        // An empty Subscription, with hasSub left at its default, is the inactive case that starts
        // billing.
        account(Account.Subscription())
        assertTrue(RenewHelper.needCheckAccountSubscriptionRenew(activity))
        assertNotSame(before, BillingHelper.billingClient)
        // No store here: billing answers unpaid, so no purchase goes to the API.
        RenewHelper.checkSubscriptionPurchased()
        // This wait is expected to run out after 500 ms; the next line then shows that no purchase
        // was posted in that time.
        TestApi.awaitMain(500) { "POST /shop/purchases" in server.requests }
        assertFalse("POST /shop/purchases" in server.requests)
        assertTrue(events().isEmpty())
    }

    @Test
    fun savedOrAcknowledgedPurchaseRefreshesTheShopView() {
        val activity = loggedActivity()
        account(Account.Subscription())
        RenewHelper.needCheckAccountSubscriptionRenew(activity)
        val shop = ShopFragment()
        activity.supportFragmentManager.beginTransaction().add(shop, "Shop").commitNow()
        val seen = mutableListOf<Event>()
        shop.lifecycle.addObserver(LifecycleEventObserver { _, event -> seen.add(event) })
        // The refresh appears as a full pause, stop, start, resume cycle, observed in exactly this
        // order.
        val refresh = listOf(Event.ON_PAUSE, Event.ON_STOP, Event.ON_START, Event.ON_RESUME)

        // Drops the events from adding the fragment, so only the refresh itself is compared.
        seen.clear()
        RenewHelper.sendPurchaseInfo(purchase(acknowledged = true), details, shop)
        assertTrue(TestApi.awaitMain { seen == refresh })
        // The stub server keys saved purchases by purchase token, and the src field carries the
        // renewal source as a JSON string.
        val saved = server.table("purchases")["tok"] as JsonObject
        assertEquals("""{"src_type":"renew","src_value":"auto"}""", saved["src"].asString)
        assertEquals(1, events().size)

        seen.clear()
        // An OK acknowledgement result on its own, with no purchase passed, triggers the same
        // refresh.
        RenewHelper.onAcknowledgePurchaseResponse(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build())
        assertTrue(TestApi.awaitMain { seen == refresh })
    }

    @Test
    fun errorPathsDismissTheShopSheetAndShowTheError() {
        // A plain AppCompatActivity is enough here because the sheet only needs a fragment
        // manager.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val messages = mutableListOf<String?>()
        BroadcastHelper.registerBroadcast(hashMapOf(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { messages.add(intent.getStringExtra("MESSAGE")) }
        } to "DISPLAY_NOTIFICATION"))
        // Both the function reference and the OnPurchaseError object are invoked with no
        // arguments, so each is held to the same dismiss-and-notify result.
        for (quit in listOf(ContextualShopHelper::quitWithErrorMessage, ContextualShopHelper.OnPurchaseError)) {
            val sheet = ContextualShopBSD().apply { show(activity.supportFragmentManager, "sheet") }
            // Runs the show transaction now so the sheet is already added before quit() runs.
            activity.supportFragmentManager.executePendingTransactions()
            messages.clear()
            quit()
            assertTrue(TestApi.awaitMain { !sheet.isAdded && messages == listOf(AumApp.getString(R.string.error)) })
        }
    }

    @Test
    fun purchaseEventNeedsPurchaseProductAndDetails() {
        // Each of the first three calls lacks one piece (the purchase, the product, or the
        // product's details), and each callback is invoked with 7 and null.
        ContextualShopHelper.OnPurchaseConfirmed(null, InappProduct(details))(7, null)
        ContextualShopHelper.OnPurchaseConfirmed(purchase(false), null)(7, null)
        ContextualShopHelper.OnPurchaseConfirmed(purchase(false), InappProduct())(7, null)
        assertTrue(events().isEmpty())
        ContextualShopHelper.OnPurchaseConfirmed(purchase(false), InappProduct(details))(7, null)
        assertEquals(1, events().size)
        assertTrue(events()[0].msg.contains("GPA.1"))
    }
}
