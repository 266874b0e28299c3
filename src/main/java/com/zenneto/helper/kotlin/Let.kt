/*
 * A null check for pairs of values; a null result from bothLet can mean either a skipped block or
 * a block that returned null.
 */
package com.zenneto.helper.kotlin

object Let {
    /**
     * Runs block only when both values are non-null.
     */
    fun <A, B, R> bothLet(a: A?, b: B?, block: (A, B) -> R): R? = if (a != null && b != null) block(a, b) else null
}
