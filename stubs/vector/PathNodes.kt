/*
 * Stand-ins for Compose UI's vector path nodes (PathNode and its subclasses), as the path-data
 * parser builds them, and the float parser's tables: POWERS_OF_TEN for small exponents and
 * POWER_MANTISSAS, the top 64 bits of 10^q for q from -325 to 325 (index q + 325), computed once.
 */
package vector

import java.math.BigInteger

sealed class PathNode

object Close : PathNode() {
    @JvmField val CLOSE: Close = this
}

data class RelativeMoveTo(val dx: Float, val dy: Float) : PathNode()
data class MoveTo(val x: Float, val y: Float) : PathNode()
data class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
data class LineTo(val x: Float, val y: Float) : PathNode()
data class RelativeHorizontalTo(val dx: Float) : PathNode()
data class HorizontalTo(val x: Float) : PathNode()
data class RelativeVerticalTo(val dy: Float) : PathNode()
data class VerticalTo(val y: Float) : PathNode()
data class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathNode()
data class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode()
data class RelativeReflectiveCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()
data class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
data class RelativeQuadTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()
data class QuadTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
data class RelativeReflectiveQuadTo(val dx: Float, val dy: Float) : PathNode()
data class ReflectiveQuadTo(val x: Float, val y: Float) : PathNode()
data class RelativeArcTo(
    val horizontalEllipseRadius: Float,
    val verticalEllipseRadius: Float,
    val theta: Float,
    val isMoreThanHalf: Boolean,
    val isPositiveArc: Boolean,
    val arcStartDx: Float,
    val arcStartDy: Float,
) : PathNode()
data class ArcTo(
    val horizontalEllipseRadius: Float,
    val verticalEllipseRadius: Float,
    val theta: Float,
    val isMoreThanHalf: Boolean,
    val isPositiveArc: Boolean,
    val arcStartX: Float,
    val arcStartY: Float,
) : PathNode()

object FloatParsing {
    @JvmField
    val POWERS_OF_TEN: FloatArray = FloatArray(11) { Math.pow(10.0, it.toDouble()).toFloat() }

    /** Truncated 64-bit mantissas of 10^q, normalized so the top bit is set. */
    @JvmField
    val POWER_MANTISSAS: LongArray = LongArray(651) { i ->
        val q = i - 325
        val value: BigInteger = if (q >= 0) {
            BigInteger.TEN.pow(q)
        } else {
            // 2^k / 10^-q with k large enough to keep 64 significant bits
            val divisor = BigInteger.TEN.pow(-q)
            BigInteger.ONE.shiftLeft(divisor.bitLength() + 64).divide(divisor)
        }
        value.shiftRight(maxOf(value.bitLength() - 64, 0)).shiftLeft(maxOf(64 - value.bitLength(), 0)).toLong()
    }
}
