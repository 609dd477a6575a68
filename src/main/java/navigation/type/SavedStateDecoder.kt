/*
 * Decodes a serialized argument class from stored navigation values. p starts a structure, and i
 * moves to the next descriptor element whose name is present in the source. V and y then return
 * the stored value for that current key. currentIndex and currentKey are the shared cursor, so i
 * or p must run before a read so that currentKey names the intended entry. All reads go through
 * NavArgsDecoder, built from either a Bundle or a SavedStateHandle.
 */
package navigation.type

import app.core2.a_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import cf.g_2
import df.c_2

/**
 * A decoder that reads argument values from a [Bundle] or a [SavedStateHandle]
 */
class SavedStateDecoder : a_2 {
    val state: NavArgsDecoder

    constructor(bundle: Bundle, typeMap: LinkedHashMap<*, *>) : super() {
        state = NavArgsDecoder(bundle, typeMap)
    }

    constructor(handle: SavedStateHandle, typeMap: LinkedHashMap<*, *>) : super() {
        state = NavArgsDecoder(handle, typeMap)
    }

    val serializersModule: O5.a_2 = hf.a_2.a

    /**
     * Starts at -1 so the first i call examines element 0.
     */
    var currentIndex = -1
    var currentKey: String = ""

    override fun b(): O5.a_2 = serializersModule

    override fun V(): Any {
        return getNonNullValue()
    }
    /**
     * True only when the current key maps to a non-null stored value.
     */
    override fun v(): Boolean = state.get(currentKey) != null

    /**
     * Decodes through the inherited default implementation
     */
    fun <T> defaultDecode(deserializer: af.a_2<T>): T {
        return super.y(deserializer)
    }

    override fun <T> y(deserializer: af.a_2<T>): T {
        @Suppress("UNCHECKED_CAST")
        return getNonNullValue() as T
    }

    override fun p(descriptor: g_2): c_2 {
        // For a descriptor accepted by wrapsSingleValue, the cursor is placed on element 0
        // directly, so a following i call starts its search at index 1.
        if (NavArgsDecoder.wrapsSingleValue(descriptor)) {
            currentKey = descriptor.f(0)
            currentIndex = 0
        }
        return this
    }

    /**
     * Decodes an argument value and throws [IllegalStateException] if the
     * value is null
     */
    fun getNonNullValue(): Any {
        // An empty currentKey, before any p or i call, is looked up like any other key.
        return state.get(currentKey)
            ?: error("Unexpected null value for non-nullable argument $currentKey")
    }

    override fun i(descriptor: g_2): Int {
        var index = currentIndex + 1
        var found = false
        // Example: with elements [a, b, c], currentIndex 0 and only c stored, the loop tests b and
        // then c, sets currentIndex to 2 and returns 2. If no later element is stored, the cursor
        // is left unchanged.
        while (!found && index < descriptor.e()) {
            val key = descriptor.f(index)
            // kind 0 reads from a Bundle, any other kind from a SavedStateHandle
            found = when (state.kind) {
                0 -> (state.source as Bundle).containsKey(key)
                else -> (state.source as SavedStateHandle).a.containsKey(key)
            }
            if (!found) index++
        }
        if (found) {
            currentIndex = index
            currentKey = descriptor.f(index)
            return index
        }
        // no further element with a stored value
        return -1
    }
}
