/*
 * Stand-in for Media3's display helper (obfuscated d3.s_2): registers a listener told of the
 * default display.
 */
package d3

interface s_2 {
    fun A(listener: T2.c_2)
}
