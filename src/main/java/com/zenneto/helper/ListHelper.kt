/*
 * Shortens user list type names; a name without the prefix only has its first letter lowered, so
 * Visits gives visits.
 */
package com.zenneto.helper

object ListHelper {
    /**
     * A user list type without its "user" prefix: "userCharms" gives "charms".
     */
    fun getShortUserType(type: String): String = type.removePrefix("user").replaceFirstChar { it.lowercase() }
}
