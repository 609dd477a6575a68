/*
 * Stand-in for kotlinx-serialization internals: ef.d_2 is the list serializer (built with an
 * element serializer and a marker argument R8 added), ef.F_2 the map serializer (likewise),
 * ef.t0.a the String serializer, and
 * ef.d0_2.c tells whether a class can only be serialized polymorphically (an interface); ef.i0_2
 * is an inline element's descriptor; ef.e0_2.d is a descriptor's hash code over its type parameters.
 */
package ef

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.hashCodeImpl

class d_2<E>(element: KSerializer<E>, @Suppress("UNUSED_PARAMETER") marker: Int) : KSerializer<List<E>> by ListSerializer(element)

class F_2<K, V>(key: KSerializer<K>, value: KSerializer<V>, @Suppress("UNUSED_PARAMETER") marker: Int) :
    KSerializer<Map<K, V>> by MapSerializer(key, value)

object t0 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

object d0_2 {
    @JvmStatic
    fun c(kClass: KClass<*>): Boolean = kClass.java.isInterface
}

object e0_2 {
    @JvmStatic
    fun d(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, typeParams: Array<kotlinx.serialization.descriptors.SerialDescriptor>): Int =
        descriptor.hashCodeImpl(typeParams)
}

/** The descriptor of an inline (value) class element, here the serial descriptor itself. */
typealias i0_2 = kotlinx.serialization.descriptors.SerialDescriptor

/** EnumDescriptor and EnumSerializer (internal to kotlinx-serialization-core; a friend path reaches them). */
internal typealias y_2 = kotlinx.serialization.internal.EnumDescriptor
internal typealias z_2<T> = kotlinx.serialization.internal.EnumSerializer<T>
