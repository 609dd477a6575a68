/*
 * Stand-in for Coil 2's Decoder: a factory that an ImageRequest names to decode its data.
 */
package coil.decode

interface Decoder {
    fun interface Factory {
        fun create(): Decoder?
    }
}
