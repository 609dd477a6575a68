/*
 * Stand-in for kotlinx-serialization descriptors: cf.a_2 is the class-descriptor builder.
 */
package cf

typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
