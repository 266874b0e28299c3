package com.zenneto.helper.log.tracking

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.zenneto.helper.preferences.SharedPreferencesHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object TrackingHelper {

    fun isAnalyticTrackerEnable(): Boolean {
        // Defaults to true when never set, like conversion tracking; TPS conversion defaults to
        // false.
        return SharedPreferencesHelper.get().getBoolean("Pref_Tracker_Analytic", true)
    }

    fun setAnalyticTracker(enable: Boolean) {
        val pref = SharedPreferencesHelper.get()
        pref.edit().putBoolean("Pref_Tracker_Analytic", enable).apply()

        // The preference is written first because the updates read it back; apply() changes the
        // in-memory value at once, so those reads already see the new value. Analytics storage
        // consent follows this preference too.
        updateFirebaseCrashlyticsTracking()
        updateFirebaseAnalyticsTracking()
    }

    fun isConversionTrackerEnable(): Boolean {
        return SharedPreferencesHelper.get().getBoolean("Pref_Tracker_Conversion", true)
    }

    fun setConversionTracker(enable: Boolean) {
        val pref = SharedPreferencesHelper.get()
        pref.edit().putBoolean("Pref_Tracker_Conversion", enable).apply()

        updateAdjustTracking()
    }

    fun isConversionWithTPSTrackerEnable(): Boolean {
        return SharedPreferencesHelper.get().getBoolean("Pref_Tracker_Conversion_With_TPS", false)
    }

    fun setConversionWithTPSTracker(enable: Boolean) {
        val pref = SharedPreferencesHelper.get()
        pref.edit().putBoolean("Pref_Tracker_Conversion_With_TPS", enable).apply()

        // Firebase collection and consent and Adjust third-party sharing all follow this one
        // preference.
        updateFirebaseAnalyticsTracking()
        updateAdjustTPSTracking()
    }

    fun isTrackingConsentNeeded(): Boolean {
        // Defaults to true, so consent stays needed until setTrackingConsentNeeded(false) is
        // called.
        return SharedPreferencesHelper.get().getBoolean("Pref_tracking_04_2021", true)
    }

    fun setTrackingConsentNeeded(isNeed: Boolean) {
        SharedPreferencesHelper.get().edit()
            .putBoolean("Pref_tracking_04_2021", isNeed)
            .apply()
    }

    /**
     * Return whether a bubble which tells when an event
     * to google tag manager has been triggered
     */
    fun needGTMEventDisplayed(): Boolean {
        // Defaults to false, so GTM events are only logged, not broadcast, unless turned on.
        return SharedPreferencesHelper.get()
            .getBoolean("Pref_Tracker_GTM_display", false)
    }

    /**
     * Set whether a bubble which tells when an event
     * to google tag manager has been triggered
     */
    fun setGTMEventDisplay(canBeDisplayed: Boolean) {
        SharedPreferencesHelper.get().edit()
            .putBoolean("Pref_Tracker_GTM_display", canBeDisplayed)
            .apply()
    }

    fun updateFirebaseCrashlyticsTracking() {
        val trackingEnable = isAnalyticTrackerEnable()

        Firebase.crashlytics.setCrashlyticsCollectionEnabled(trackingEnable)
    }

    fun updateFirebaseAnalyticsTracking() {
        val trackingEnable = isConversionWithTPSTrackerEnable()
        // Collection follows TPS consent, not the analytic preference.
        Firebase.analytics.setAnalyticsCollectionEnabled(trackingEnable)

        /*
         USE GOOGLE CONSENT MODE
         */
        val consentGranted = isGranted(trackingEnable)
        // The three ad types follow TPS consent, while analytics storage follows the analytic
        // preference, so analytics storage can be granted while ads are denied.
        val consentSettings = mapOf(
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to consentGranted,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to consentGranted,
            FirebaseAnalytics.ConsentType.AD_STORAGE to consentGranted,
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to isGranted(isAnalyticTrackerEnable())
        )

        Firebase.analytics.setConsent(consentSettings)
    }

    /**
     * Adjust all tracking by setting
     * enable of false disabling all Adjust tracking
     * by true enabling all Adjust tracking
     */
    fun updateAdjustTracking() {

        Adjust.setEnabled(isConversionTrackerEnable())
    }

    fun updateAdjustTPSTracking() {

        val trackingEnable = isConversionWithTPSTrackerEnable()
        val adjustThirdPartySharing = AdjustThirdPartySharing(trackingEnable)
        // Granular options take the strings "1" and "0". These DMA options are sent for a user in
        // the EEA, so eea is "1" whatever the consent; npa gets the opposite value, so consent
        // gives npa "0".
        val consentPositive = if (trackingEnable) "1" else "0"
        val consentNegative = if (trackingEnable) "0" else "1"
        /*
         Mention Google DMA regulation
         */
        adjustThirdPartySharing.addGranularOption("google_dma", "eea", "1")
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", consentPositive)
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", consentPositive)
        /*
         True if Non-personalized ads
         */
        adjustThirdPartySharing.addGranularOption("google_dma", "npa", consentNegative)
        Adjust.trackThirdPartySharing(adjustThirdPartySharing)
    }

    fun isGranted(isEnabled: Boolean): FirebaseAnalytics.ConsentStatus {
        return if (isEnabled) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
    }

    /**
     * Check and record in one call: the first call for an id stores it and returns true; a later
     * call with the same id returns false while the stored list still holds it. The id is stored
     * whether or not the send then succeeds.
     */
    fun canSendTransaction(transactionId: String): Boolean {
        /*
         If the transaction was already sent, we can't send it again.
         */
        val transactionsList = SharedPreferencesHelper.getArrayList("Pref_Transaction_List")
        // A null list means nothing was saved yet, so every id counts as new.
        if (transactionsList != null && transactionsList.contains(transactionId)) {
            return false
        }
        /*
         Otherwise we add it to the list and we can send.
         */
        SharedPreferencesHelper.saveArrayList("Pref_Transaction_List", transactionId, 10)
        return true
    }
}
