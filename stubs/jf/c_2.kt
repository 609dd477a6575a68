/*
 * Stand-in for OkHttp's internal utilities under R8's name jf.c_2: k is immutableListOf, x reads
 * a cache-control number (a non-negative int, clamped to Int.MAX_VALUE, else the default).
 */
package jf

import java.util.Collections

object c_2 {
    @JvmStatic
    fun <T> k(vararg elements: T): List<T> = Collections.unmodifiableList(elements.toList())

    @JvmStatic
    fun x(defaultValue: Int, value: String): Int {
        val number = value.toLongOrNull() ?: return defaultValue
        return when {
            number > Int.MAX_VALUE -> Int.MAX_VALUE
            number < 0 -> 0
            else -> number.toInt()
        }
    }
}
