/*
 * Stand-ins for Compose animation-core's vectorized specs under R8's names, headless like the
 * rest of the Compose animation stand-in (every animation is at its target): r_2 is an
 * AnimationVector, s_2 a float animation spec, N0_2 a spring spec with a visibility threshold,
 * P0_2 the vectorized spec interface (P value at a time, k duration, o end velocity, q velocity
 * at a time, a infinite) and Q0_2 the vectorized form of a float spec.
 */
package Y

open class r_2(@JvmField val values: FloatArray) {
    fun copy(): r_2 = r_2(values.copyOf())
}

interface s_2

open class N0_2(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: r_2?) : s_2

interface P0_2<V : r_2> {
    fun P(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    fun k(initialValue: V, targetValue: V, initialVelocity: V): Long
    fun o(initialValue: V, targetValue: V, initialVelocity: V): V
    fun q(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    fun a(): Boolean
}

/** Headless: no time passes in an animation, so it is at its target with no velocity. */
open class Q0_2<V : r_2>(@JvmField val spec: s_2) : P0_2<V> {
    override fun P(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V = targetValue

    override fun k(initialValue: V, targetValue: V, initialVelocity: V): Long = 0L

    @Suppress("UNCHECKED_CAST")
    override fun o(initialValue: V, targetValue: V, initialVelocity: V): V = r_2(FloatArray(initialVelocity.values.size)) as V

    override fun q(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V = o(initialValue, targetValue, initialVelocity)

    override fun a(): Boolean = false
}
