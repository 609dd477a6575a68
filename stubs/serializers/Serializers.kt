/*
 * Stand-ins for kotlinx-serialization internals under the decompiled names: ElementListSerializer
 * is the list serializer of an element serializer (kind 0 is the ArrayList form R8 merged with
 * others), ItemSerializer.INSTANCE the String serializer; both hand on to the real library.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class ElementListSerializer<T>(element: KSerializer<T>, @JvmField val kind: Int) : KSerializer<List<T>> by ListSerializer(element)

object ItemSerializer {
    @JvmField
    val INSTANCE: KSerializer<String> = String.serializer()
}
