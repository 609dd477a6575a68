/*
 * Stand-in for kotlinx-serialization: bf.a_2.c is the nullable form of a serializer, bf.a_2.a the
 * list serializer of an element serializer.
 */
package bf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> c(serializer: KSerializer<T>): KSerializer<T?> = (serializer as KSerializer<Any>).nullable as KSerializer<T?>

    @JvmStatic
    fun <T> a(element: KSerializer<T>): KSerializer<List<T>> = ListSerializer(element)
}
