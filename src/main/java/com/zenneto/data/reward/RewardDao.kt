/*
 * Stores a single Reward in shared preferences under the key "Dao_Reward"; get reads it and update
 * replaces it.
 */
package com.zenneto.data.reward

import com.zenneto.helper.preferences.SharedPreferencesHelper

object RewardDao {
    fun get(): Reward? = SharedPreferencesHelper.getObject("Dao_Reward", Reward::class.java)

    fun update(reward: Reward?) = SharedPreferencesHelper.putObject("Dao_Reward", reward)
}
