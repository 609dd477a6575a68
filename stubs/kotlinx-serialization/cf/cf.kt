/*
 * Stand-in for kotlinx-serialization descriptors: cf.a_2 is the class-descriptor builder, g_2 the
 * SerialDescriptor and d_2, f_2, j_2, k_2 and l_2 the serial kinds under R8's names; c_2.b is
 * PolymorphicKind.OPEN, b_2 the descriptor that carries its context class (withContext) and h_2 the
 * descriptor that buildSerialDescriptor makes, whose type-parameter descriptors k reads.
 */
package cf

import kotlinx.serialization.descriptors.withContext

typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** SerialDescriptor. */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

/** PolymorphicKind, PrimitiveKind and SerialKind.ENUM (kinds tested with is). */
typealias d_2 = kotlinx.serialization.descriptors.PolymorphicKind
typealias f_2 = kotlinx.serialization.descriptors.PrimitiveKind
typealias k_2 = kotlinx.serialization.descriptors.SerialKind.ENUM

/** SerialKind's CONTEXTUAL (b). */
object j_2 {
    @JvmField
    val b: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
}

/** StructureKind's CLASS (b), LIST (c), MAP (d) and OBJECT (e). */
object l_2 {
    @JvmField
    val b: kotlinx.serialization.descriptors.StructureKind = kotlinx.serialization.descriptors.StructureKind.CLASS

    @JvmField
    val c: kotlinx.serialization.descriptors.StructureKind = kotlinx.serialization.descriptors.StructureKind.LIST

    @JvmField
    val d: kotlinx.serialization.descriptors.StructureKind = kotlinx.serialization.descriptors.StructureKind.MAP

    @JvmField
    val e: kotlinx.serialization.descriptors.StructureKind = kotlinx.serialization.descriptors.StructureKind.OBJECT
}

/** PolymorphicKind's OPEN (b). */
object c_2 {
    @JvmField
    val b: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.PolymorphicKind.OPEN
}

/** The descriptor with its context class (withContext; internal to kotlinx-serialization-core, a friend path reaches it). */
internal fun b_2(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, context: kotlin.reflect.KClass<*>) =
    descriptor.withContext(context)

/** SerialDescriptorImpl (internal to kotlinx-serialization-core; a friend path reaches it). */
internal typealias h_2 = kotlinx.serialization.descriptors.SerialDescriptorImpl

/** SerialDescriptorImpl's type-parameter descriptors: the library keeps them in a private field. */
internal val h_2.k: Array<kotlinx.serialization.descriptors.SerialDescriptor>
    @Suppress("UNCHECKED_CAST")
    get() = h_2::class.java.getDeclaredField("typeParametersDescriptors").also { it.isAccessible = true }
        .get(this) as Array<kotlinx.serialization.descriptors.SerialDescriptor>
