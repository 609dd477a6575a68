/*
 * Stand-in for kotlinx-serialization's empty serializers module under R8's name: hf.a_2.a is
 * EmptySerializersModule().
 */
package hf

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object a_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
