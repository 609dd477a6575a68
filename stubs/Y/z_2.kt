/*
 * Stand-in for Compose animation-core's Easing under its obfuscated name (z_2): maps a fraction
 * of an animation's time to a fraction of its progress.
 */
package Y

interface z_2 {
    fun d(t: Float): Float
}
