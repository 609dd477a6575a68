/*
 * Stand-in for kotlinx-serialization descriptors: cf.a_2 is the class-descriptor builder, cf.g_2
 * the serial descriptor.
 */
package cf

typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** A serial descriptor under R8's name. */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
