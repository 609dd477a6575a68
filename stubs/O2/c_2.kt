/*
 * Stand-in for Media3's Consumer under its obfuscated name (c_2): accepts one value.
 */
package O2

interface c_2 {
    fun accept(t: Any?)
}
