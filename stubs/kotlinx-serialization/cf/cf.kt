/*
 * Stand-in for kotlinx-serialization descriptors: cf.a_2 is the class-descriptor builder, g_2 the
 * SerialDescriptor and d_2, f_2, j_2, k_2 and l_2 the serial kinds under R8's names.
 */
package cf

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
