/*
 * Stand-in for kotlinx-serialization's Decoder (df.c_2) and CompositeDecoder (df.a_2) under R8's
 * member names, as the decompiled AbstractDecoder (app.core2.BaseValueDecoder) implements them.
 * y (decodeSerializableValue) hands the real deserializer an adapter that reads through these
 * members, so the library's own serializers decode from such a decoder.
 */
package df

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

interface c_2 {
    fun A(): Short
    fun B(): Float
    fun E(): Double
    fun f(): Boolean
    fun j(): Char
    fun k(enumDescriptor: SerialDescriptor): Int
    fun n(): Int
    fun o(): String
    fun t(): Long
    fun z(): Byte
    /** decodeNotNullMark. */
    fun v(): Boolean
    /** decodeInline. */
    fun p(descriptor: SerialDescriptor): c_2
    /** beginStructure. */
    fun c(descriptor: SerialDescriptor): a_2
    /** decodeSerializableValue. */
    fun <T> y(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(DecoderAdapter(this))
}

interface a_2 {
    /** endStructure. */
    fun a(descriptor: SerialDescriptor)
    /** decodeElementIndex: the next element, or -1 at the end. */
    fun i(descriptor: SerialDescriptor): Int = -1
    fun C(descriptor: SerialDescriptor, index: Int): String
    fun D(descriptor: SerialDescriptor, index: Int): Int
    fun h(descriptor: SerialDescriptor, index: Int): Long
    fun l(descriptor: SerialDescriptor, index: Int): Double
    fun u(descriptor: SerialDescriptor, index: Int): Boolean
    fun r(descriptor: SerialDescriptor, index: Int): Char
    fun s(descriptor: SerialDescriptor, index: Int): Byte
    fun w(descriptor: SerialDescriptor, index: Int): Float
    fun x(descriptor: SerialDescriptor, index: Int): Short
    fun q(descriptor: SerialDescriptor, index: Int): c_2
    fun <T> e(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T
    fun <T : Any> g(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T?
}

/** The library's Decoder and CompositeDecoder over the R8-named members. */
@OptIn(ExperimentalSerializationApi::class)
private class DecoderAdapter(private val decoder: c_2) : Decoder, CompositeDecoder {
    private val composite: a_2? get() = decoder as? a_2
    /**
     * Always the empty module, whereas a library decoder carries its format's module, so
     * contextual serializers registered there are not found through this adapter.
     */
    override val serializersModule: SerializersModule = EmptySerializersModule()
    override fun decodeNotNullMark(): Boolean = decoder.v()
    override fun decodeNull(): Nothing? = null
    override fun decodeBoolean(): Boolean = decoder.f()
    override fun decodeByte(): Byte = decoder.z()
    override fun decodeShort(): Short = decoder.A()
    override fun decodeChar(): Char = decoder.j()
    override fun decodeInt(): Int = decoder.n()
    override fun decodeLong(): Long = decoder.t()
    override fun decodeFloat(): Float = decoder.B()
    override fun decodeDouble(): Double = decoder.E()
    override fun decodeString(): String = decoder.o()
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decoder.k(enumDescriptor)
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = DecoderAdapter(decoder.p(descriptor))
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        val structure = decoder.c(descriptor)
        // Unlike the library, which reads through whatever beginStructure returns, a structure
        // that is not a c_2 is dropped: the element calls go to the outer decoder as an a_2, and
        // throw when it is none.
        return if (structure is c_2) DecoderAdapter(structure) else this
    }
    private fun composite(): a_2 = composite ?: throw IllegalStateException("$decoder is no composite decoder")
    override fun endStructure(descriptor: SerialDescriptor) = composite().a(descriptor)
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = composite().i(descriptor)
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = composite().u(descriptor, index)
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = composite().s(descriptor, index)
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = composite().r(descriptor, index)
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = composite().x(descriptor, index)
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = composite().D(descriptor, index)
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = composite().h(descriptor, index)
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = composite().w(descriptor, index)
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = composite().l(descriptor, index)
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = composite().C(descriptor, index)
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        DecoderAdapter(composite().q(descriptor, index))
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?
    ): T = composite().e(descriptor, index, deserializer, previousValue)
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?
    ): T? = composite().g(descriptor, index, deserializer, previousValue)
}
