/*
 * Stand-in for kotlinx-serialization's builtins: the nullable form of a serializer, handing on to
 * the real library.
 */
package builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object SerializerExtensions {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> nullable(serializer: KSerializer<T>): KSerializer<T?> = (serializer as KSerializer<Any>).nullable as KSerializer<T?>
}
