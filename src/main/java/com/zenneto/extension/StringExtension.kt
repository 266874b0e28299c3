/*
 * Two String extensions, usable once imported from StringExtension: "a/b/c" split on "/" gives
 * "c", and "hello".truncate(3) gives "hel".
 */
package com.zenneto.extension

object StringExtension {
    /** The part after the last delimiter, or the whole string when there is none. */
    fun String.getLastPieceOfSplitString(delimiter: String): String? = split(delimiter).lastOrNull()

    /**
     * The first maxLength characters; a shorter string is returned whole.
     */
    fun String.truncate(maxLength: Int): String = take(maxLength)
}
