/*
 * Stand-in for a library feature check: whether a feature is supported here.
 */
package checks

interface ReadinessCheck {
    fun isSupported(): Boolean
}
