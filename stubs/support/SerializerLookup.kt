/*
 * Stand-in for kotlinx.serialization's serializer lookup by class (obfuscated name): the module's
 * contextual serializer, else the class's own; a class with none (Any) throws.
 */
package support

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

object SerializerLookup {
    @OptIn(InternalSerializationApi::class)
    fun serializer(module: SerializersModule, kClass: KClass<*>): KSerializer<*> =
        module.getContextual(kClass) ?: kClass.serializer()
}
