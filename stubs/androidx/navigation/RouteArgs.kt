/*
 * Stand-in for navigation's typed-route support (navigation-common 2.8): a route class is known by
 * its kotlinx-serialization serializer, its destination by the serializer's serial name, and a
 * route object's fields travel as the back-stack entry's arguments, a Bundle keyed by field name
 * (RouteEncoder). toRoute() decodes them through the serializer again (RouteDecoder); a value that
 * came in as text (a deep link's placeholder) is read as the field's kind.
 */
package androidx.navigation

import android.os.Bundle
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull

/**
 * The serializer of a route class: its generated or custom one (@Serializable(with = ...)), a
 * Kotlin object's, or a Java route object's (a static INSTANCE with a serializer() method).
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun <T : Any> routeSerializer(routeClass: KClass<T>): KSerializer<T> {
    routeClass.serializerOrNull()?.let { return it }
    val type = routeClass.java
    val instance = type.declaredFields.firstOrNull {
        it.name == "INSTANCE" && type.isAssignableFrom(it.type) && Modifier.isStatic(it.modifiers)
    }?.get(null)
    val method = type.methods.firstOrNull { it.name == "serializer" && it.parameterCount == 0 }
    if (method != null) {
        val target = if (Modifier.isStatic(method.modifiers)) null else instance
        if (Modifier.isStatic(method.modifiers) || target != null) {
            (method.invoke(target) as? KSerializer<*>)?.let { return it as KSerializer<T> }
        }
    }
    error("Route ${routeClass.qualifiedName} has no serializer: mark it @Serializable")
}

/** The destination route that navigation derives from a route class: its serial name. */
fun routeName(routeClass: KClass<*>): String = routeSerializer(routeClass).descriptor.serialName

/** Writes a route object's fields into a Bundle, one key per field. */
@OptIn(ExperimentalSerializationApi::class)
class RouteEncoder(private val bundle: Bundle) : AbstractEncoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()
    private var name: String? = null
    private var depth = 0

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        name = descriptor.getElementName(index)
        return true
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoderScope {
        depth++
        check(depth == 1 || descriptor.kind is SerialKind.ENUM) {
            "Route argument $name of type ${descriptor.serialName} needs a NavType"
        }
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        depth--
    }

    private fun key(): String = name ?: error("Route value outside a field")

    override fun encodeValue(value: Any) {
        when (value) {
            is Int -> bundle.putInt(key(), value)
            is Long -> bundle.putLong(key(), value)
            is Boolean -> bundle.putBoolean(key(), value)
            is Float -> bundle.putFloat(key(), value)
            is Double -> bundle.putDouble(key(), value)
            else -> bundle.putString(key(), value.toString())
        }
    }

    override fun encodeNull() = bundle.putString(key(), null)

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) =
        bundle.putString(key(), enumDescriptor.getElementName(index))
}

private typealias CompositeEncoderScope = kotlinx.serialization.encoding.CompositeEncoder

/** Reads a route object back from named values (an entry's arguments or a SavedStateHandle). */
@OptIn(ExperimentalSerializationApi::class)
class RouteDecoder(
    private val has: (String) -> Boolean,
    private val get: (String) -> Any?,
) : AbstractDecoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()
    private var index = -1
    private var name: String? = null

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (++index < descriptor.elementsCount) {
            val element = descriptor.getElementName(index)
            if (has(element) || !descriptor.isElementOptional(index)) {
                name = element
                return index
            }
        }
        return CompositeDecoder.DECODE_DONE
    }

    override fun decodeSequentially() = false

    private fun value(): Any? = get(name ?: error("Route value outside a field"))

    private fun text(): String = value()?.toString() ?: error("Route argument $name is missing")

    override fun decodeNotNullMark(): Boolean = name == null || value() != null
    override fun decodeNull(): Nothing? = null
    override fun decodeInt(): Int = (value() as? Number)?.toInt() ?: text().toInt()
    override fun decodeLong(): Long = (value() as? Number)?.toLong() ?: text().toLong()
    override fun decodeShort(): Short = decodeInt().toShort()
    override fun decodeByte(): Byte = decodeInt().toByte()
    override fun decodeFloat(): Float = (value() as? Number)?.toFloat() ?: text().toFloat()
    override fun decodeDouble(): Double = (value() as? Number)?.toDouble() ?: text().toDouble()
    override fun decodeBoolean(): Boolean = value() as? Boolean ?: text().toBooleanStrict()
    override fun decodeChar(): Char = text().single()
    override fun decodeString(): String = text()
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = enumDescriptor.getElementIndex(text())
}

/** The route object's fields as a Bundle. */
fun <T> encodeRoute(serializer: SerializationStrategy<T>, route: T): Bundle =
    Bundle().also { RouteEncoder(it).encodeSerializableValue(serializer, route) }

/** A route object read from [bundle] (absent fields keep their defaults). */
@Suppress("DEPRECATION")
fun <T> decodeRoute(deserializer: DeserializationStrategy<T>, bundle: Bundle?): T {
    val args = bundle ?: Bundle()
    return RouteDecoder({ args.containsKey(it) }, { args.get(it) }).decodeSerializableValue(deserializer)
}
