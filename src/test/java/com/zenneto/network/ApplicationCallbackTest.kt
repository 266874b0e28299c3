/*
 * Drives ApplicationCallback.onResponse with real responses built from the stub server's
 * application config, and with hand-built responses for the failure paths. A successful body is
 * stored through ApplicationDao and RewardDao, and a redirect_upgrade value is broadcast on
 * SHOULD_APP_UPGRADE. The profile-field and FAQ link lists are fetched in the background only when
 * their config etag differs from the stored one, and the FAQ list also needs its module to be on.
 * Bodies that cannot be parsed return ERROR, and non-success statuses map to SERVER_ERROR or
 * ERROR.
 */
package com.zenneto.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenneto.TestApi
import com.zenneto.data.api.ApiReturn
import com.zenneto.data.application.ApplicationDao
import com.zenneto.data.config.faq.FaqLinkDao
import com.zenneto.data.config.profileField.ProfileFieldDao
import com.zenneto.data.reward.RewardDao
import com.zenneto.extension.CallbackStatus
import com.zenneto.helper.BroadcastHelper
import com.zenneto.network.apiCall.ApiCall
import com.zenneto.network.apiCallback.ApiCallbackResponse.ApplicationCallback
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ApplicationCallbackTest {
    private val server = TestApi.startServer()

    @After
    fun stop() = server.stop()

    /**
     * The server serves this JSON object as it stands, so edits made in place show up in the next
     * GET /application.
     */
    private fun attributes() = (server.table("config")["application"] as JsonObject).getAsJsonObject("data").getAsJsonObject("attributes")

    /**
     * Registers a receiver for SHOULD_APP_UPGRADE and returns the list that collects each
     * REDIRECT_UPGRADE extra.
     */
    private fun upgrades(): MutableList<String?> {
        val redirects = mutableListOf<String?>()
        BroadcastHelper.registerBroadcast(hashMapOf(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { redirects.add(intent.getStringExtra("REDIRECT_UPGRADE")) }
        } to "SHOULD_APP_UPGRADE"))
        return redirects
    }

    @Test
    fun successStoresTheConfigAndFetchesListsWhoseEtagDiffers() {
        val redirects = upgrades()
        assertEquals(CallbackStatus.SUCCESS, ApplicationCallback.onResponse(ApiCall.service().getApplication().execute()))
        assertEquals("1", ApplicationDao.get()?.id)
        assertEquals(3600, RewardDao.get()?.magicModeMaxTtl)
        // The lists are fetched asynchronously, so this waits until both stored etags match the
        // server's first config.
        assertTrue(TestApi.awaitMain { ProfileFieldDao.config?.etag == "pf-1" && FaqLinkDao.config?.etag == "faq-1" })
        assertTrue(redirects.isEmpty())

        // Same etags: nothing fetched again. A redirect is broadcast.
        server.requests.clear()
        attributes().addProperty("redirect_upgrade", "https://store/update")
        ApplicationCallback.onResponse(ApiCall.service().getApplication().execute())
        // The condition never holds, so this simply gives any background fetch 300 ms to run; the
        // next line then shows that none did.
        TestApi.awaitMain(300) { false }
        assertEquals(listOf("GET /application"), server.requests)
        assertEquals(listOf<String?>("https://store/update"), redirects)

        // New etags, FAQ module off: only the profile fields are fetched.
        server.requests.clear()
        attributes().getAsJsonObject("config").addProperty("etag_profile_fields", "pf-2")
        attributes().getAsJsonObject("config").addProperty("etag_faq_links", "faq-2")
        // With the module off, the stored FAQ etag stays at faq-1 even though the config carries
        // faq-2.
        attributes().getAsJsonObject("modules").addProperty("faq_links", false)
        ApplicationCallback.onResponse(ApiCall.service().getApplication().execute())
        assertTrue(TestApi.awaitMain { ProfileFieldDao.config?.etag == "pf-2" })
        assertEquals(listOf("GET /application", "GET /config/profile_fields"), server.requests)
        assertEquals("faq-1", FaqLinkDao.config?.etag)
    }

    @Test
    fun badBodiesAreErrorsAndStoreNothing() {
        // The three bad bodies are a null body, data given as an array instead of an object, and
        // modules given as a string instead of an object.
        val bodies = listOf(null, "{\"data\":[]}", "{\"data\":{\"id\":\"1\",\"attributes\":{\"modules\":\"x\"}}}")
        for (body in bodies) {
            val response = Response.success(body?.let { Gson().fromJson(it, ApiReturn::class.java) })
            assertEquals(CallbackStatus.ERROR, ApplicationCallback.onResponse(response))
        }
        // None of the failed parses leaves any part of a config stored.
        assertNull(ApplicationDao.get())
        assertNull(RewardDao.get())
    }

    @Test
    fun otherStatusIsLoggedAndReturned() {
        // A 503 maps to SERVER_ERROR and is logged under APIError.
        val response = Response.error<ApiReturn>(503, "{}".toResponseBody())
        assertEquals(CallbackStatus.SERVER_ERROR, ApplicationCallback.onResponse(response))
        assertTrue(ShadowLog.getLogsForTag("APIError").any { it.msg.contains("SERVER_ERROR") })
        // A 404 maps to ERROR, and no "ERROR:" line is logged for it.
        assertEquals(CallbackStatus.ERROR, ApplicationCallback.onResponse(Response.error(404, "{}".toResponseBody())))
        assertFalse(ShadowLog.getLogsForTag("APIError").any { it.msg.contains("ERROR:") })
        assertNull(ApplicationDao.get())
    }
}
