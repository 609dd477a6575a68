/*
 * Stand-in for the kotlinx-serialization members that R8 renamed and app.util.Helpers calls on the
 * real types: SerialDescriptor's e (elementsCount) and f (getElementName), and the maps of a
 * SerializersModule (a contextual serializers, b polymorphic serializers by base class, c and e
 * the polymorphic default serializer and deserializer providers), read through the public dumpTo.
 */
package app.util

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleCollector

fun SerialDescriptor.e(): Int = elementsCount

fun SerialDescriptor.f(index: Int): String = getElementName(index)

/** The module's registrations, collected once per read. */
private class ModuleMaps(module: SerializersModule) : SerializersModuleCollector {
    val contextual = LinkedHashMap<KClass<*>, Any?>()
    val polymorphic = LinkedHashMap<KClass<*>, LinkedHashMap<KClass<*>, KSerializer<*>>>()
    val defaultSerializers = LinkedHashMap<KClass<*>, Any?>()
    val defaultDeserializers = LinkedHashMap<KClass<*>, Any?>()

    init {
        module.dumpTo(this)
    }

    override fun <T : Any> contextual(kClass: KClass<T>, provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>) {
        contextual[kClass] = provider
    }

    override fun <Base : Any, Sub : Base> polymorphic(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>) {
        polymorphic.getOrPut(baseClass) { LinkedHashMap() }[actualClass] = actualSerializer
    }

    override fun <Base : Any> polymorphicDefaultSerializer(
        baseClass: KClass<Base>,
        defaultSerializerProvider: (value: Base) -> SerializationStrategy<Base>?,
    ) {
        defaultSerializers[baseClass] = defaultSerializerProvider
    }

    override fun <Base : Any> polymorphicDefaultDeserializer(
        baseClass: KClass<Base>,
        defaultDeserializerProvider: (className: String?) -> DeserializationStrategy<Base>?,
    ) {
        defaultDeserializers[baseClass] = defaultDeserializerProvider
    }
}

val SerializersModule.a: Map<KClass<*>, Any?> get() = ModuleMaps(this).contextual

val SerializersModule.b: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> get() = ModuleMaps(this).polymorphic

val SerializersModule.c: Map<KClass<*>, Any?> get() = ModuleMaps(this).defaultSerializers

val SerializersModule.e: Map<KClass<*>, Any?> get() = ModuleMaps(this).defaultDeserializers
