/*
 * Stand-in for an obfuscated error callback interface (h_2) of a bundled library: told of a
 * failure.
 */
package e6

interface h_2 {
    fun j(e: Exception)
}
