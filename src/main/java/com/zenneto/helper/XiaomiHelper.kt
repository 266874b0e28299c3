/*
 * Answers whether MIUI lists a fixed package as preinstalled, calling the MIUI API once through
 * reflection and keeping the answer in a shared nullable field.
 */
package com.zenneto.helper

import com.zenneto.helper.log.LogHelper
import java.lang.reflect.Method

object XiaomiHelper {
    @JvmField
    var state: Boolean? = null

    // Asks MIUI through reflection whether this app came preinstalled; the result is cached.
    fun isPreinstallApp(): Boolean {
        if (state == null) {
            state = try {
                val c = Class.forName("miui.os.MiuiInit")
                val method: Method = c.getMethod("isPreinstalledPAIPackage", String::class.java)
                method.invoke(null, "com.adopteunmec.androidpl") as Boolean
            } catch (e: ClassNotFoundException) {
                LogHelper.e("XiaomiHelper/isPreinstallApp", e.toString())
                false
            } catch (e: Exception) {
                LogHelper.e("XiaomiHelper/isPreinstallApp", e.toString())
                false
            }
        }

        return state == true
    }
}
