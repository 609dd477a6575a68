/*
 * Stand-in for an obfuscated single-method function interface (h_2) of a bundled library, as the
 * decompiled callbacks implement it: applies itself to one value.
 */
package v8

interface h_2 {
    fun apply_2(t: Any?): Any?
}
