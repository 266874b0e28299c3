/*
 * Tests PushNotificationActionBroadcastReceiver by calling onReceive directly with intents built
 * the way a notification action sends them. Each test then checks the rows the ApiStubServer
 * stored, the stored Notification's visible flag and what the NotificationManager shadow still
 * shows. Field initialisers and the init block run in source order, so the server is up and
 * api.url is set before account 42 and the two notifications are stored and posted. JUnit builds a
 * new instance for each test, so every test starts with "Other" shown under id 2 and the hidden
 * one under id 1.
 */
package com.talravan.helper.notification.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zenneto.TestApi
import com.zenneto.data.account.Account
import com.zenneto.data.account.AccountDao
import com.zenneto.data.notification.Notification
import com.zenneto.data.notification.NotificationDao
import com.zenneto.helper.notification.push.PushNotificationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationActionBroadcastReceiverTest {
    private val server = TestApi.startServer()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The Robolectric shadow exposes activeNotifications, which the tests read to see what is
     * still on screen.
     */
    private val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val hidden = Notification("Hi there", null)

    init {
        AccountDao.update(Account().apply { id = 42 })
        NotificationDao.update(hidden)
        NotificationDao.update(Notification("Other", null).also { show(it, 2) })
        show(hidden, 1)
    }

    @After
    fun stop() = server.stop()

    /**
     * The notification's id is used as the tag and the id argument as the numeric id; every
     * notification joins PushNotificationHelper.GROUP, whose summary the tests look for by that
     * tag.
     */
    private fun show(notification: Notification, id: Int) = NotificationManagerCompat.from(context).notify(notification.id, id,
        NotificationCompat.Builder(context, "c").setSmallIcon(android.R.drawable.stat_notify_chat).setContentText(notification.message)
            .setGroup(PushNotificationHelper.GROUP).build())

    private fun receive(action: String?, text: String? = null, intent: Intent? = Intent(action)) {
        // NOTIF_ID names the notification to hide, and ID carries 7, which comes back as the
        // thread_id and user_id sent; a null intent skips this.
        intent?.putExtra("NOTIF_ID", hidden.id)?.putExtra("ID", 7L)
        // The text is attached as a RemoteInput result, the way a reply typed into the
        // notification arrives, so passing text needs a non-null intent.
        text?.let { RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("extra_voice_reply").build()), intent!!, Bundle().apply { putCharSequence("extra_voice_reply", it) }) }
        PushNotificationActionBroadcastReceiver().onReceive(context, intent)
    }

    private fun rows(table: String) = server.table(table).values.map { it as JsonObject }

    /** Waits for count requests, then a little more to catch any extra one. */
    private fun awaitRequests(count: Int) {
        assertTrue(TestApi.awaitMain { server.requests.size >= count })
        Thread.sleep(200)
        assertEquals(count, server.requests.size)
    }

    @Test
    fun replyPostsItsTextToTheUsersThreadAndNothingWithoutText() {
        // Without text this must post nothing; awaitRequests(1) fails if it did.
        receive(PushNotificationActionBroadcastReceiver.ACTION_SEND_MESSAGE)
        receive(PushNotificationActionBroadcastReceiver.ACTION_SEND_MESSAGE, "Hello")
        awaitRequests(1)
        val message = rows("messages").single()
        assertEquals(7, message["thread_id"].asLong)
        assertEquals(42, message["account_id"].asLong)
        assertEquals("Hello", message["text"].asString)
        assertEquals("mail", message["type"].asString)
    }

    @Test
    fun charmAndAcceptCharmPostACharmFromPushNotifications() {
        receive(PushNotificationActionBroadcastReceiver.ACTION_CHARM)
        receive(PushNotificationActionBroadcastReceiver.ACTION_ACCEPT_CHARM)
        awaitRequests(2)
        for (charm in rows("charms")) {
            assertEquals(7, charm["user_id"].asLong)
            assertEquals("push_notifications", charm.getAsJsonObject("tracker")["src_type"].asString)
            assertEquals("click", charm.getAsJsonObject("tracker")["src_value"].asString)
        }
    }

    @Test
    fun everyActionHidesTheNotificationAndRebuildsTheSummary() {
        // UNKNOWN is no action the receiver handles, yet the notification must still be hidden.
        for (action in listOf("ACTION_CHARM", "ACTION_ACCEPT_CHARM", "ACTION_SEND_MESSAGE", "UNKNOWN")) {
            // receive hid it in the previous round, so it is stored as visible and posted again
            // first.
            hidden.visible = true
            NotificationDao.update(hidden)
            show(hidden, 1)
            receive(action, "Hello")
            assertEquals(false, NotificationDao.get(hidden.id)?.visible)
            val shown = manager.activeNotifications
            // Only ids 1 and 2 are compared, which leaves the summary out; id 1 must be gone.
            assertEquals(listOf("Other"), shown.filter { it.id == 2 || it.id == 1 }.map { it.notification.extras.getString(NotificationCompat.EXTRA_TEXT) })
            val summary = shown.single { it.tag == PushNotificationHelper.GROUP }.notification
            assertEquals("1 new notification", summary.extras.getString(NotificationCompat.EXTRA_TEXT))
            assertEquals(listOf("Other"), summary.extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)!!.map { it.toString() })
        }
        // Of the four actions, the two charm actions and the reply with "Hello" post once each and
        // UNKNOWN posts nothing, so 3 requests.
        awaitRequests(3)
    }

    @Test
    fun nullIntentOrActionDoesNothing() {
        receive(null, intent = null)
        // Intent(null) gives an intent that has the extras but no action.
        receive(null)
        assertEquals(true, NotificationDao.get(hidden.id)?.visible)
        assertEquals(2, manager.activeNotifications.size)
        awaitRequests(0)
    }
}
