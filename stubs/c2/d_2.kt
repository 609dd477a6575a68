/*
 * Stand-in for an obfuscated no-argument callback interface (d_2) of a bundled library.
 */
package c2

interface d_2 {
    fun i()
}
