/*
 * Stand-in for Compose animation-core's float and vector animation internals under the readable
 * app.animation names that R8's merged classes give them: the easing (Easing, the Compose
 * stand-in's own), the cubic Bezier easing (AnimationDefaultsAlt), the animation-spec base
 * (AnimationSpec2), the value vector (AnimationVector), the two-way converter (EasingCurve) and its
 * functions (ConverterFunctions), the vector spec over a float spec (VectorizedSpecWrapper), the
 * per-component spec list (AnimationSpecList), the duration-based vector spec (AnimationVectorSpec),
 * the damped spring (SpringParams) and a pair of doubles (DoublePair, a complex root).
 */
package app.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/** An easing: the Compose stand-in's Easing under this package's name. */
fun interface Easing : androidx.compose.animation.core.Easing

/** A cubic Bezier easing from (0,0) to (1,1) through the control points (a, b) and (c, d). */
class AnimationDefaultsAlt(val a: Float, val b: Float, val c: Float, val d: Float) : Easing {
    private fun curve(p1: Float, p2: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
    }

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        // x(t) rises from 0 to 1, so halving the interval finds the t whose x is the fraction
        var low = 0f
        var high = 1f
        repeat(32) {
            val mid = (low + high) / 2f
            if (curve(a, c, mid) < fraction) low = mid else high = mid
        }
        return curve(b, d, (low + high) / 2f)
    }
}

/** An animation spec that can turn itself into a spec over vectors for a converter. */
interface AnimationSpec2 {
    fun vectorize(converter: EasingCurve): VectorizedAnimationSpec
}

/** A duration-based spec over vectors. */
interface AnimationVectorSpec : VectorizedAnimationSpec

/** The per-component float specs of a vector spec. */
interface AnimationSpecList {
    fun get(index: Int): FloatAnimationSpec
}

/** An animated value as its float components. */
class AnimationVector(vararg values: Float) {
    private val values = values.copyOf()

    fun size(): Int = values.size

    operator fun get(index: Int): Float = values[index]

    operator fun set(index: Int, value: Float) {
        values[index] = value
    }

    fun newVector(): AnimationVector = AnimationVector(*FloatArray(values.size))
}

/** Converts a value to its vector and back. */
class EasingCurve(
    @JvmField val convertToVector: (Any?) -> AnimationVector,
    @JvmField val convertFromVector: (AnimationVector) -> Any?,
)

/** The converter functions, one pair per value kind. */
object ConverterFunctions {
    @JvmField val floatToVector: (Any?) -> AnimationVector = { AnimationVector(it as Float) }
    @JvmField val floatFromVector: (AnimationVector) -> Any? = { it[0] }
    @JvmField val intToVector: (Any?) -> AnimationVector = { AnimationVector((it as Int).toFloat()) }
    @JvmField val intFromVector: (AnimationVector) -> Any? = { it[0].toInt() }
    @JvmField val dpToVector: (Any?) -> AnimationVector = { AnimationVector((it as Dp).value) }
    @JvmField val dpFromVector: (AnimationVector) -> Any? = { Dp(it[0]) }
    @JvmField val boundsToVector: (Any?) -> AnimationVector = { (it as DpOffset).let { o -> AnimationVector(o.x.value, o.y.value) } }
    @JvmField val boundsFromVector: (AnimationVector) -> Any? = { DpOffset(Dp(it[0]), Dp(it[1])) }
    @JvmField val offsetToVector: (Any?) -> AnimationVector = { (it as Offset).let { o -> AnimationVector(o.x, o.y) } }
    @JvmField val offsetFromVector: (AnimationVector) -> Any? = { Offset(it[0], it[1]) }
    @JvmField val sizeToVector: (Any?) -> AnimationVector = { (it as Size).let { s -> AnimationVector(s.width, s.height) } }
    @JvmField val sizeFromVector: (AnimationVector) -> Any? = { Size(it[0], it[1]) }
    @JvmField val rectToVector: (Any?) -> AnimationVector =
        { (it as Rect).let { r -> AnimationVector(r.left, r.top, r.right, r.bottom) } }
    @JvmField val rectFromVector: (AnimationVector) -> Any? = { Rect(it[0], it[1], it[2], it[3]) }
    @JvmField val intOffsetToVector: (Any?) -> AnimationVector =
        { (it as IntOffset).let { o -> AnimationVector(o.x.toFloat(), o.y.toFloat()) } }
    @JvmField val intOffsetFromVector: (AnimationVector) -> Any? = { IntOffset(it[0].roundToInt(), it[1].roundToInt()) }
    @JvmField val intSizeToVector: (Any?) -> AnimationVector =
        { (it as IntSize).let { s -> AnimationVector(s.width.toFloat(), s.height.toFloat()) } }
    @JvmField val intSizeFromVector: (AnimationVector) -> Any? =
        { IntSize(it[0].roundToInt().coerceAtLeast(0), it[1].roundToInt().coerceAtLeast(0)) }
}

/** A vector spec that runs one float spec on each component; it lasts as long as its longest one. */
class VectorizedSpecWrapper(private val spec: FloatAnimationSpec) : VectorizedAnimationSpec {
    override fun getDurationNanos(
        initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector,
    ): Long = (0 until initialValue.size()).maxOfOrNull {
        spec.getDurationNanos(initialValue[it], targetValue[it], initialVelocity[it])
    } ?: 0L

    override fun getValueFromNanos(
        playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector,
    ): AnimationVector = initialValue.newVector().also { out ->
        for (i in 0 until out.size()) {
            out[i] = spec.getValueFromNanos(playTimeNanos, initialValue[i], targetValue[i], initialVelocity[i])
        }
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector,
    ): AnimationVector = initialVelocity.newVector().also { out ->
        for (i in 0 until out.size()) {
            out[i] = spec.getVelocityFromNanos(playTimeNanos, initialValue[i], targetValue[i], initialVelocity[i])
        }
    }

    override fun isInfinite(): Boolean = false
}

/** Two doubles: a complex number's real (first) and imaginary (second) parts. */
class DoublePair(@JvmField var first: Double, @JvmField var second: Double)

/**
 * A damped spring towards mTO: mStiffness is its natural frequency (the square root of the
 * stiffness), mDampingRatio its damping ratio.
 */
class SpringParams {
    @JvmField var mTO: Float = 0f
    @JvmField var mStiffness: Double = 0.0
    @JvmField var mDampingRatio: Float = 1f
    @JvmField var mInitialized: Boolean = false

    /**
     * The position and velocity timeMillis after leaving initialValue at initialVelocity, packed
     * in a long: the position's float bits in the low half, the velocity's in the high half.
     */
    fun computePacked(initialValue: Float, initialVelocity: Float, timeMillis: Long): Long {
        val w = mStiffness
        val z = mDampingRatio.toDouble()
        val t = timeMillis / 1000.0
        val x0 = (initialValue - mTO).toDouble()
        val v0 = initialVelocity.toDouble()
        val x: Double
        val v: Double
        when {
            z > 1.0 -> {
                // overdamped: x = A e^(r1 t) + B e^(r2 t) with A + B = x0 and A r1 + B r2 = v0
                val r1 = -z * w - w * sqrt(z * z - 1)
                val r2 = -z * w + w * sqrt(z * z - 1)
                val b = (v0 - r1 * x0) / (r2 - r1)
                val a = x0 - b
                x = a * exp(r1 * t) + b * exp(r2 * t)
                v = a * r1 * exp(r1 * t) + b * r2 * exp(r2 * t)
            }
            z == 1.0 -> {
                // critically damped: x = (x0 + (v0 + w x0) t) e^(-w t)
                val c = v0 + w * x0
                x = (x0 + c * t) * exp(-w * t)
                v = (c - w * (x0 + c * t)) * exp(-w * t)
            }
            else -> {
                // underdamped: a decaying oscillation at wd
                val wd = w * sqrt(1 - z * z)
                val c = (v0 + z * w * x0) / wd
                val decay = exp(-z * w * t)
                x = decay * (x0 * cos(wd * t) + c * sin(wd * t))
                v = -z * w * x + decay * (-x0 * wd * sin(wd * t) + c * wd * cos(wd * t))
            }
        }
        val position = (x + mTO).toFloat()
        return (v.toFloat().toRawBits().toLong() shl 32) or (position.toRawBits().toLong() and 0xffffffffL)
    }
}
