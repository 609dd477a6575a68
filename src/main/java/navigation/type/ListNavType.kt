/*
 * Handles list-valued navigation arguments. A list is stored in a Bundle as an ArrayList copy, and
 * it is read back with a safe cast, so any non-list value reads as null. Values are built from
 * strings one element at a time, with elementType's d parsing each string.
 */
package navigation.type

import android.os.Bundle
import B6.K_2
import O3.a0_2
import O3.e_2

class ListNavType(type: Class<*>) : e_2<List<*>?>(true) {
    override fun b(): String = "List<${elementType.b()}>"

    /**
     * Equality and hashing depend only on this element type, never on the lists themselves.
     */
    val elementType = a0_2(type)

    override fun e(bundle: Bundle, key: String, value: List<*>?) {
        bundle.putSerializable(key, value?.let { ArrayList(it) })
    }

    override fun a(bundle: Bundle, key: String): List<*>? =
        K_2.d(bundle, "bundle", key, "key", key) as? List<*>

    override fun h(): List<Any?> = emptyList()

    override fun d(value: String): List<*> {
        return listOf( elementType.d(value) )
    }

    override fun i(value: List<*>?): List<String> = value?.map { it.toString() } ?: emptyList()

    /**
     * Appends one parsed element. For value [1] and s "2", the result is [1, parsed "2"]. A null
     * value yields a one-element list.
     */
    override fun c(value: List<*>?, s: String): List<*> {
        val parsed = elementType.d(s)
        return if (value != null) {
            value + parsed
        } else {
            listOf(parsed)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListNavType) return false

        return elementType == other.elementType
    }

    override fun hashCode(): Int {
        return elementType.q.hashCode()
    }

    override fun g(value1: List<*>?, value2: List<*>?): Boolean {
        // Both sides are copied before comparing, so two nulls are equal and null never equals a
        // list.
        return value1?.let{ ArrayList(it) } == value2?.let { ArrayList(it) }
    }
}
