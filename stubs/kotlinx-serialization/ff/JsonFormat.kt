/*
 * Stand-in for kotlinx-serialization-json: ff.s_2 is the obfuscated Json. The real Json is a sealed
 * class, so s_2 is a StringFormat that builds one real Json from its configuration (a, ff.j_2) and
 * module (b) and hands every call on to it. a(..) decodes and b(..) encodes, as the obfuscated
 * members do; ff.c_2.d is Json.Default, ff.h_2 the JsonBuilder and ff.j_2 the JsonConfiguration,
 * with their fields in the order the decompiled callers use.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package ff

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

open class s_2(@JvmField val a: j_2, @JvmField val b: SerializersModule) : StringFormat {

    /** The real Json every call goes to. */
    val json: Json = Json {
        encodeDefaults = a.a
        ignoreUnknownKeys = a.b
        isLenient = a.c
        allowStructuredMapKeys = a.d
        prettyPrint = a.e
        explicitNulls = a.f
        if (a.e) prettyPrintIndent = a.g
        coerceInputValues = a.h
        useArrayPolymorphism = a.i
        if (!a.i) classDiscriminator = a.j
        allowSpecialFloatingPointValues = a.k
        useAlternativeNames = a.l
        namingStrategy = a.m
        decodeEnumsCaseInsensitive = a.n
        allowTrailingComma = a.o
        if (!a.i) classDiscriminatorMode = a.p
        serializersModule = b
    }

    override val serializersModule: SerializersModule get() = b

    override fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
        json.encodeToString(serializer, value)

    override fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)

    /** Json's reified members: the serializer comes from the type. */
    inline fun <reified T> decodeFromString(string: String): T = decodeFromString(serializersModule.serializer<T>(), string)

    inline fun <reified T> encodeToString(value: T): String = encodeToString(serializersModule.serializer<T>(), value)

    fun <T> a(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

    // The decompiled callers pass values whose nullability the compiler erased
    @Suppress("UNCHECKED_CAST")
    fun <T> b(serializer: SerializationStrategy<T>, value: T?): String = encodeToString(serializer, value as T)

    /** decodeFromString and encodeToString under the readable names some decompiled files give them. */
    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T?): String = b(serializer, value)

    fun <T> encodeToJsonElement(serializer: SerializationStrategy<T>, value: T): JsonElement =
        json.encodeToJsonElement(serializer, value)

    inline fun <reified T> encodeToJsonElement(value: T): JsonElement =
        encodeToJsonElement(serializersModule.serializer<T>(), value)

    fun <T> decodeFromJsonElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T =
        json.decodeFromJsonElement(deserializer, element)
}

/** Json.Default. */
class c_2 private constructor() : s_2(j_2(), EmptySerializersModule()) {
    companion object {
        @JvmField
        val d = c_2()
    }
}

/** JsonConfiguration, with the library's defaults. */
class j_2(
    @JvmField val a: Boolean = false,
    @JvmField val b: Boolean = false,
    @JvmField val c: Boolean = false,
    @JvmField val d: Boolean = false,
    @JvmField val e: Boolean = false,
    @JvmField val f: Boolean = true,
    @JvmField val g: String = "    ",
    @JvmField val h: Boolean = false,
    @JvmField val i: Boolean = false,
    @JvmField val j: String = "type",
    @JvmField val k: Boolean = false,
    @JvmField val l: Boolean = true,
    @JvmField val m: JsonNamingStrategy? = null,
    @JvmField val n: Boolean = false,
    @JvmField val o: Boolean = false,
    @JvmField val p: ClassDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC,
)

/**
 * JsonBuilder: a encodeDefaults, b explicitNulls, c ignoreUnknownKeys, d isLenient, e prettyPrint,
 * f prettyPrintIndent, g coerceInputValues, h classDiscriminator, i classDiscriminatorMode,
 * j useAlternativeNames, k namingStrategy, l decodeEnumsCaseInsensitive, m allowTrailingComma,
 * n allowSpecialFloatingPointValues, o allowStructuredMapKeys, p useArrayPolymorphism, q module.
 */
class h_2 {
    @JvmField var a = false
    @JvmField var b = true
    @JvmField var c = false
    @JvmField var d = false
    @JvmField var e = false
    @JvmField var f = "    "
    @JvmField var g = false
    @JvmField var h = "type"
    @JvmField var i = ClassDiscriminatorMode.POLYMORPHIC
    @JvmField var j = true
    @JvmField var k: JsonNamingStrategy? = null
    @JvmField var l = false
    @JvmField var m = false
    @JvmField var n = false
    @JvmField var o = false
    @JvmField var p = false
    @JvmField var q: SerializersModule = EmptySerializersModule()

    /** The configuration these fields make, in JsonConfiguration's order. */
    fun build(): s_2 = s_2(j_2(a, c, d, o, e, b, f, g, p, h, n, j, k, l, m, i), q)
}

/** ClassDiscriminatorMode. */
typealias a_2 = ClassDiscriminatorMode
