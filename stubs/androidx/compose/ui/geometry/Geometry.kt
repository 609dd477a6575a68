/*
 * Stand-in for Compose UI's geometry (androidx.compose.ui.geometry): Offset, Size, Rect,
 * CornerRadius, packed as Compose packs them. Nothing is measured with them here; they carry the
 * values the code computes. R8's names: Q0.c_2 = Offset, Q0.f_2 = Size, Q0.d_2 = Rect.
 */
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    constructor(x: Float, y: Float) : this(pack(x, y))
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)
    operator fun div(operand: Float) = Offset(x / operand, y / operand)
    operator fun unaryMinus() = Offset(-x, -y)
    fun getDistance() = Math.sqrt((x * x + y * y).toDouble()).toFloat()
    fun copy(x: Float = this.x, y: Float = this.y) = Offset(x, y)

    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)
        fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
    }
}

@JvmInline
value class Size(val packedValue: Long) {
    constructor(width: Float, height: Float) : this(Offset.pack(width, height))
    val width: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())
    /**
     * Min and max compare the signed width and height, so Size(-4f, 2f) has minDimension -4 here;
     * Compose compares absolute values and gives 2.
     */
    val minDimension: Float get() = Math.min(width, height)
    val maxDimension: Float get() = Math.max(width, height)
    val center: Offset get() = Offset(width / 2f, height / 2f)
    operator fun times(operand: Float) = Size(width * operand, height * operand)
    operator fun div(operand: Float) = Size(width / operand, height / operand)
    fun isEmpty() = width <= 0f || height <= 0f
    fun copy(width: Float = this.width, height: Float = this.height) = Size(width, height)

    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

fun Size.toRect() = Rect(0f, 0f, width, height)

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
    val width get() = right - left
    val height get() = bottom - top
    val size get() = Size(width, height)
    val topLeft get() = Offset(left, top)
    val center get() = Offset((left + right) / 2f, (top + bottom) / 2f)
    fun contains(offset: Offset) = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}

@JvmInline
value class CornerRadius(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    companion object {
        val Zero = CornerRadius(0f, 0f)
    }
}

fun CornerRadius(x: Float, y: Float = x) = CornerRadius(Offset.pack(x, y))

/**
 * One radius stands for all four corners here; Compose's RoundRect keeps a separate radius for
 * each corner.
 */
data class RoundRect(val left: Float, val top: Float, val right: Float, val bottom: Float, val radius: CornerRadius = CornerRadius.Zero)

/** Offset's factory under R8's name (x_2.i(x, y) = Offset(x, y), packed). */
object x_2 {
    @JvmStatic fun i(x: Float, y: Float): Long = Offset.pack(x, y)
}
