/*
 * Checks that each click handler of GlobalViewModel posts its own event through eventsLiveData,
 * which the test observes forever and unwraps with getContentIfNotHandled.
 */
package com.zenneto.ui

import com.zenneto.data.application.Application
import com.zenneto.data.application.ApplicationDao
import com.zenneto.util.event.Events
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlobalViewModelTest {
    @Test
    fun clicksPostTheirEvents() {
        // The legal links asserted below all start with this base URL.
        System.setProperty("api.url", "http://localhost:1234/")
        val viewModel = GlobalViewModel()
        val events = mutableListOf<Events>()
        // The !! makes the test fail if an event arrives that was already handled.
        viewModel.eventsLiveData.observeForever { events.add(it.getContentIfNotHandled()!!) }

        // postValue keeps only the last value until the main thread runs: let it run after each click
        val clicks = listOf(viewModel::onClickShop, viewModel::onClickCharmsButton, viewModel::onClickTrackingSettings,
            viewModel::onClickLegalNotices, viewModel::onClickTerms, viewModel::onClickPrivacyPolicy, viewModel::onClickCookiesPolicy,
            { viewModel.onClickOnFAQ("https://faq/1") },
            { ApplicationDao.update(Application("{\"attributes\":{\"modules\":{\"faq_links\":true}}}")); viewModel.onClickOnFAQ("https://faq/2") })
        for (click in clicks) {
            click()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(events[0] is Events.ClickOnShop)
        assertEquals(Events.ToUserListFragment("userCharms"), events[1])
        assertTrue(events[2] is Events.ClickOnTrackingSettings)
        // Legal notices, terms, privacy policy and cookies policy map to legal pages 10, 2, 4 and
        // 3, in click order.
        assertEquals(listOf(10, 2, 4, 3).map { Events.ClickOnLink("http://localhost:1234/legal?page=$it") }, events.subList(3, 7))
        // The first FAQ click, made before the stored config enables faq_links, posts nothing;
        // once the module is on, the link is posted with the flag set to true.
        assertEquals(listOf(Events.ClickOnLink("https://faq/2", true)), events.drop(7))
    }
}
