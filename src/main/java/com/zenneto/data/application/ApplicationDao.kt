/*
 * Stores the one application config under a single key. Each isModule check reads it again and
 * gives false when nothing is stored or the flag is unset.
 */
package com.zenneto.data.application

import com.zenneto.helper.preferences.SharedPreferencesHelper

object ApplicationDao {
    private const val KEY = "Dao_Application"

    fun get(): Application? = SharedPreferencesHelper.getObject(KEY, Application::class.java)

    fun update(application: Application?) = SharedPreferencesHelper.putObject(KEY, application)

    fun isModuleFaqLinksEnable() = get()?.moduleFaqLinks == true

    fun isModuleLoopEnable() = get()?.moduleLoop == true

    fun isModuleCyrilEnable() = get()?.moduleCyril == true
}
