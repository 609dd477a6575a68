/*
 * Stand-in for OkHttp's internal utilities under R8's name (jf.c_2): k is immutableListOf; x is
 * String.toNonNegativeInt(default): a number clamped to 0..Int.MAX_VALUE, or default when the text
 * is null or not a number.
 */
package jf

import java.util.Collections

object c_2 {
    @JvmStatic
    fun <T> k(vararg elements: T): List<T> = Collections.unmodifiableList(elements.toList())

    @JvmStatic
    fun x(default: Int, value: String?): Int {
        val parsed = value?.toLongOrNull() ?: return default
        return parsed.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }
}
