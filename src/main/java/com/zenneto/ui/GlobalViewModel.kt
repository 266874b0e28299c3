/*
 * Turns menu clicks into one-shot Events posted on the base class's eventsLiveData for the screen
 * to act on. Legal pages share the legal_url format string, filled with the API base URL and a
 * per-page number. Posting uses postValue, so these methods can be called off the main thread.
 */
package com.zenneto.ui

import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import com.zenneto.data.application.ApplicationDao
import com.zenneto.network.HttpsClient
import com.zenneto.ui.base.BaseScreenViewModel
import com.zenneto.util.event.Event
import com.zenneto.util.event.Events

class GlobalViewModel : BaseScreenViewModel() {
    fun onClickShop() {
        eventsLiveData.postValue(Event(Events.ClickOnShop()))
    }

    fun onClickCharmsButton() {
        // Opens the user list with the "userCharms" key rather than a dedicated event.
        eventsLiveData.postValue(Event(Events.ToUserListFragment("userCharms")))
    }

    fun onClickTrackingSettings() {
        eventsLiveData.postValue(Event(Events.ClickOnTrackingSettings()))
    }

    fun onClickLegalNotices() {
        // The legal, terms, privacy and cookie links differ only in the trailing number (10, 2, 4
        // and 3) given to the same format string.
        eventsLiveData.postValue(Event(Events.ClickOnLink(AumApp.getString(R.string.legal_url, HttpsClient.getApiUrl(), 10))))
    }

    fun onClickTerms() {
        eventsLiveData.postValue(Event(Events.ClickOnLink(AumApp.getString(R.string.legal_url, HttpsClient.getApiUrl(), 2))))
    }

    fun onClickPrivacyPolicy() {
        eventsLiveData.postValue(Event(Events.ClickOnLink(AumApp.getString(R.string.legal_url, HttpsClient.getApiUrl(), 4))))
    }

    fun onClickCookiesPolicy() {
        eventsLiveData.postValue(Event(Events.ClickOnLink(AumApp.getString(R.string.legal_url, HttpsClient.getApiUrl(), 3))))
    }

    /**
     * The click is dropped without any event while the FAQ links module is disabled.
     */
    fun onClickOnFAQ(faqLinkUrl: String) {
        if (ApplicationDao.isModuleFaqLinksEnable()) {
            eventsLiveData.postValue(Event(Events.ClickOnLink(faqLinkUrl, true)))
        }
    }
}
