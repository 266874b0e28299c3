/*
 * Stores app-wide server settings and feature-module flags as one flat Realm object built from a
 * JSON string. The string constructor has Gson parse the JSON into a second Application, whose
 * ignored attributes field holds the nested Attributes, Config and Modules objects. It then copies
 * each value into this object's persisted fields. Missing values fall back to fixed defaults, and
 * durations are converted from seconds to milliseconds.
 */
package com.zenneto.data.application

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

open class Application : RealmObject {
    /**
     * The string constructor never assigns id, so it stays null until a caller sets it.
     */
    @PrimaryKey
    var id: String? = null

    /**
     * Both etag strings are copied unchanged from config and stay null when the server omits them.
     */
    var configEtagProfileFields: String? = null

    var configEtagFaqLinks: String? = null

    /**
     * When upload_maxsize is absent, the constructor uses 10485760, which is 10 × 1024 × 1024
     * bytes.
     */
    var configUploadMaxSize = 0L  // bytes
    var maxMailWithoutAnswer: Int? = null
    /**
     * The server sends seconds and this field stores milliseconds, so a max_duration of 90 becomes
     * 90000.
     */
    var configThreadAudioMaxDuration = 0L // millis
    var configThreadAudioVisibleDuration = 0L // millis

    /**
     * Only ninja.enabled sets this flag, and it reads false when the ninja object is absent.
     */
    var configNinjaEnabled = false
    var configMagicRewardEnabled: Boolean = false
    var configMagicRewardsExpireAt: Long = 0L
    var configMagicRewardsProgress: Float = 0.0f
    var configMagicMaxTtl: Int = 0

    /**
     * Holds the redirect_upgrade value from the top level of attributes, outside config. It is
     * null when the key is missing.
     */
    var redirectUpgrade: String? = null

    /**
     * Each module flag is copied from the matching key in the modules object.
     */
    var modulePayment: Boolean = false
    var moduleHashtags: Boolean = false
    var moduleLoop: Boolean = false
    var moduleCyril: Boolean = false
    var moduleLegacyCharm: Boolean = false
    var moduleMutualAgreement: Boolean = false
    var moduleSmartphoto: Boolean = false
    var moduleAstroLove: Boolean = false
    var moduleUserRating: Boolean = false
    var moduleUserRatingStats: Boolean = false
    var moduleMatchingSurvey: Boolean = false
    var moduleThreadAudio: Boolean = false
    var moduleSecretAdmirers: Boolean = false
    var moduleBoost: Boolean = false
    var moduleVouchers: Boolean = false
    var moduleFaqLinks: Boolean = false
    var moduleUserCanDeleteAccount: Boolean = false

    // Filled by Gson only, not persisted
    @Ignore
    @JvmField
    var attributes: Attributes? = null

    /**
     * The string constructor delegates here before copying the parsed values into the new
     * instance.
     */
    constructor(): super()

    /**
     * The parsed instance only carries the attributes tree, and only its values are copied into
     * this one.
     */
    constructor(json: String) : this() {
        val responseApplication = Gson().fromJson(json, Application::class.java)
        // Every read below uses safe calls, so if attributes or a nested object is missing, each
        // field takes the default after its elvis operator.
        val responseApplicationAttr = responseApplication.attributes
        // Config
        configEtagProfileFields = responseApplicationAttr?.config?.etagProfileFields
        configEtagFaqLinks = responseApplicationAttr?.config?.etagFaqLinks
        configUploadMaxSize = responseApplicationAttr?.config?.uploadMaxsize ?: 10485760L // default 10 Mo
        // When the key is missing, the default is 8.
        maxMailWithoutAnswer = responseApplicationAttr?.config?.maxMailWithoutAnswer ?: 8
        configThreadAudioMaxDuration = (responseApplicationAttr?.config?.threadAudio?.maxDuration ?: 60).times(1000L) // millis
        // The default of 86400 seconds is one day, stored as 86400000 milliseconds.
        configThreadAudioVisibleDuration = (responseApplicationAttr?.config?.threadAudio?.visibleDuration ?: 86400).times(1000L) // millis

        configNinjaEnabled = responseApplicationAttr?.config?.ninja?.enabled ?: false
        // The flag is true whenever the magic_rewards object is present, even if all of its fields
        // are null.
        configMagicRewardEnabled = responseApplicationAttr?.config?.magicRewards != null;

        // expireAt is copied without any unit conversion, unlike the audio durations.
        configMagicRewardsExpireAt = responseApplicationAttr?.config?.magicRewards?.expireAt ?: 0L
        configMagicRewardsProgress = responseApplicationAttr?.config?.magicRewards?.progress ?: 0f
        // A missing progress becomes 0f, and a missing max_ttl becomes 0.
        configMagicMaxTtl = responseApplicationAttr?.config?.magicRewards?.maxTtl ?: 0

        // Redirect upgrade url
        redirectUpgrade = responseApplicationAttr?.redirectUpgrade
        // Modules
        modulePayment = responseApplicationAttr?.modules?.payment ?: false
        // The Modules fields are non-null Booleans, so these elvis defaults only apply when the
        // whole modules object is missing.
        moduleHashtags = responseApplicationAttr?.modules?.hashtags ?: false
        moduleLoop = responseApplicationAttr?.modules?.loop ?: false
        moduleMutualAgreement = responseApplicationAttr?.modules?.mutualAgreement ?: false
        moduleLegacyCharm = responseApplicationAttr?.modules?.legacyCharm ?: false
        moduleCyril = responseApplicationAttr?.modules?.cyril ?: false
        moduleSmartphoto = responseApplicationAttr?.modules?.smartphoto ?: false
        moduleAstroLove = responseApplicationAttr?.modules?.astroLove ?: false
        moduleUserRating = responseApplicationAttr?.modules?.userRating ?: false
        moduleUserRatingStats = responseApplicationAttr?.modules?.userRatingStats ?: false
        moduleMatchingSurvey = responseApplicationAttr?.modules?.matchingSurvey ?: false
        moduleThreadAudio = responseApplicationAttr?.modules?.threadAudio ?: false
        moduleSecretAdmirers = responseApplicationAttr?.modules?.secretAdmirers ?: false
        moduleBoost = responseApplicationAttr?.modules?.boost ?: false
        moduleVouchers = responseApplicationAttr?.modules?.vouchers ?: false
        moduleFaqLinks = responseApplicationAttr?.modules?.faqLinks ?: false
        // The JSON key user_can_delete_account reaches this field through canDeleteMyAccount.
        moduleUserCanDeleteAccount = responseApplicationAttr?.modules?.canDeleteMyAccount ?: false
    }

    // Server to data entity parse
    // GSON CLASSES USED FOR SERVER RESPONSE PARSING ONLY
    @Keep
    inner class Attributes {
        /**
         * The config and modules keys have no SerializedName because the JSON names equal the
         * property names.
         */
        val config: Config? = null
        val modules: Modules? = null
        @SerializedName("redirect_upgrade")
        val redirectUpgrade: String? = null
    }

    @Keep
    inner class Config {
        /**
         * Each SerializedName maps a snake_case JSON key onto a camelCase property.
         */
        @SerializedName("etag_profile_fields")
        val etagProfileFields: String? = null

        @SerializedName("etag_faq_links")
        val etagFaqLinks: String? = null

        @SerializedName("upload_maxsize")
        val uploadMaxsize: Long? = null

        @SerializedName("max_mail_without_answer")
        val maxMailWithoutAnswer: Int? = null

        @SerializedName("thread_audio")
        val threadAudio: ThreadAudio? = null

        /**
         * The ninja object is matched by its exact property name.
         */
        val ninja: Ninja? = null

        @SerializedName("magic_rewards")
        val magicRewards: MagicRewards? = null

        /**
         * Both durations arrive in seconds, and the constructor multiplies them by 1000.
         */
        @Keep
        inner class ThreadAudio {
            // Seconds
            @SerializedName("max_duration")
            val maxDuration: Long? = null
            // Seconds
            @SerializedName("visible_duration")
            val visibleDuration: Long? = null
        }

        @Keep
        inner class Ninja {
            /**
             * When the ninja object has no enabled key, this reads false.
             */
            val enabled: Boolean = false
        }

        @Keep
        inner class MagicRewards {
            @SerializedName("expire_at")
            val expireAt: Long? = null

            /**
             * progress has no unit or range conversion, so the constructor copies the Float as-is.
             */
            val progress: Float? = null

            @SerializedName("max_ttl")
            val maxTtl: Int? = null
        }
    }

    /**
     * Each flag corresponds to one snake_case key under modules, and a missing key reads as false.
     */
    @Keep
    inner class Modules {
        // Payment
        @SerializedName("payment")
        val payment: Boolean = false

        // Hashtags
        @SerializedName("hashtags")
        val hashtags: Boolean = false

        // Loop
        @SerializedName("loop")
        val loop: Boolean = false

        /**
         * cyril has the same JSON key and property name.
         */
        @SerializedName("cyril")
        val cyril: Boolean = false

        // Legacy charm
        @SerializedName("legacy_charm")
        val legacyCharm: Boolean = false

        // Mutual Agreement
        @SerializedName("mutual_agreement")
        val mutualAgreement: Boolean = false

        // Smartphoto
        @SerializedName("smartphoto")
        val smartphoto: Boolean = false

        // AstroLove
        @SerializedName("astro_love")
        val astroLove: Boolean = false

        // User Rating
        @SerializedName("user_rating")
        val userRating: Boolean = false

        // User Rating Stats
        @SerializedName("user_rating_stats")
        val userRatingStats: Boolean = false

        // Matching survey
        @SerializedName("matching_survey")
        val matchingSurvey: Boolean = false

        // Thread Audio
        @SerializedName("thread_audio")
        val threadAudio: Boolean = false

        // Secret Admirers
        @SerializedName("secret_admirers")
        val secretAdmirers: Boolean = false

        // Boost
        @SerializedName("boost")
        val boost: Boolean = false

        // Vouchers
        @SerializedName("vouchers")
        val vouchers: Boolean = false

        // Faq links
        @SerializedName("faq_links")
        val faqLinks: Boolean = false

        // User can delete account
        @SerializedName("user_can_delete_account")
        val canDeleteMyAccount: Boolean = false
    }
}
