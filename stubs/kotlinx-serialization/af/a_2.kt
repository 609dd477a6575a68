/*
 * Stand-in for kotlinx-serialization: af.a_2 is DeserializationStrategy under its obfuscated name,
 * af.h_2 SerializationException.
 */
package af

typealias a_2<T> = kotlinx.serialization.DeserializationStrategy<T>

/** The serialization failure. */
typealias h_2 = kotlinx.serialization.SerializationException
