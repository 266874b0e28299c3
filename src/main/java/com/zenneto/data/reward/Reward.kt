/*
 * Holds the magic mode state of rewards, copied from the application config.
 */
package com.zenneto.data.reward

import com.zenneto.data.application.Application
import io.realm.kotlin.types.RealmObject

open class Reward : RealmObject {
    var magicModeEnabled: Boolean = false
    var magicModeExpireAt: Long = 0L
    var magicModeProgress: Float = 0f
    var magicModeMaxTtl: Int = 0

    companion object {
        /**
         * The stored reward (or a new one) with the magic mode of the application config.
         */
        fun setMagicModeInfoFromApplication(app: Application): Reward = (RewardDao.get() ?: Reward()).apply {
            magicModeEnabled = app.configMagicRewardEnabled
            magicModeExpireAt = app.configMagicRewardsExpireAt
            magicModeProgress = app.configMagicRewardsProgress
            magicModeMaxTtl = app.configMagicMaxTtl
        }
    }
}
