/*
 * Stand-in for kotlinx-serialization-json's PolymorphismValidator under R8's name O3.h_2 (O3 also
 * holds navigation's names): a is useArrayPolymorphism, b whether a class discriminator is used
 * and c the discriminator's name. The checks themselves are written out where Json is built.
 */
package O3

class h_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false
    @JvmField var c: Any? = null
}
