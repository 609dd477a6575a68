/*
 * Stand-in name for kotlinx-serialization's SerialDescriptor (the real one).
 */
package descriptors

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
