/*
 * Stand-in for Coil 2's CachePolicy: whether a cache may be read and written.
 */
package coil.request

enum class CachePolicy(val readEnabled: Boolean, val writeEnabled: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false)
}
