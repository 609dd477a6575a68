/*
 * Stand-in for kotlinx-serialization: af.a_2 is DeserializationStrategy under its obfuscated name.
 */
package af

typealias a_2<T> = kotlinx.serialization.DeserializationStrategy<T>
