/*
 * Stand-in for kotlinx-serialization's string format as Retrofit's serialization converter holds
 * it: decodes text with a loader (a deserialization strategy, af.a_2).
 */
package app.format

interface TextDecoder {
    fun decode(loader: af.a_2<*>, text: String): Any?
}
