/*
 * Stand-in for Compose UI's units (androidx.compose.ui.unit): Dp, TextUnit, DpOffset, IntSize,
 * IntOffset, Density, LayoutDirection, Constraints. Values are kept, never used to measure.
 * R8's names for them are in D1/ (D1.e_2 = Dp, D1.b_2 = Density, D1.k_2 = LayoutDirection ...).
 */
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp) = value / other.value
    operator fun unaryMinus() = Dp(-value)
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())
operator fun Int.times(other: Dp) = Dp(this * other.value)
operator fun Float.times(other: Dp) = Dp(this * other.value)
fun min(a: Dp, b: Dp) = if (a <= b) a else b
fun max(a: Dp, b: Dp) = if (a >= b) a else b
fun Dp.coerceAtLeast(minimumValue: Dp) = if (this < minimumValue) minimumValue else this
fun Dp.coerceAtMost(maximumValue: Dp) = if (this > maximumValue) maximumValue else this

/** TextUnit: a size in sp or em, packed as in Compose (type in the high bits, value in the low). */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits(packedValue.toInt())
    val isSp: Boolean get() = (packedValue ushr 32) == 1L
    val isEm: Boolean get() = (packedValue ushr 32) == 2L
    val isUnspecified: Boolean get() = (packedValue ushr 32) == 0L
    /**
     * An Unspecified value here yields another Unspecified (NaN) without error, while Compose's
     * TextUnit arithmetic throws for Unspecified.
     */
    operator fun times(other: Float) = TextUnit(pack(packedValue ushr 32, value * other))
    operator fun div(other: Float) = TextUnit(pack(packedValue ushr 32, value / other))
    override fun toString() = if (isSp) "$value.sp" else if (isEm) "$value.em" else "Unspecified"

    companion object {
        val Unspecified = TextUnit(pack(0, Float.NaN))
        fun pack(type: Long, value: Float): Long = (type shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    }
}

val Int.sp: TextUnit get() = TextUnit(TextUnit.pack(1, toFloat()))
val Float.sp: TextUnit get() = TextUnit(TextUnit.pack(1, this))
val Double.sp: TextUnit get() = TextUnit(TextUnit.pack(1, toFloat()))
val Int.em: TextUnit get() = TextUnit(TextUnit.pack(2, toFloat()))
val Float.em: TextUnit get() = TextUnit(TextUnit.pack(2, this))
val Double.em: TextUnit get() = TextUnit(TextUnit.pack(2, toFloat()))

data class DpOffset(val x: Dp, val y: Dp) {
    companion object {
        val Zero = DpOffset(Dp(0f), Dp(0f))
    }
}

data class DpSize(val width: Dp, val height: Dp)

@JvmInline
value class IntSize(val packedValue: Long) {
    constructor(width: Int, height: Int) : this((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()

    companion object {
        val Zero = IntSize(0L)
    }
}

@JvmInline
value class IntOffset(val packedValue: Long) {
    constructor(x: Int, y: Int) : this((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    companion object {
        val Zero = IntOffset(0L)
    }
}

fun IntOffset(x: Float, y: Float) = IntOffset(x.toInt(), y.toInt())
/**
 * Coordinates are truncated here, so 1.7 becomes 1, whereas Compose's Offset.round rounds to the
 * nearest integer and gives 2.
 */
fun androidx.compose.ui.geometry.Offset.round() = IntOffset(x.toInt(), y.toInt())

typealias Density = D1.b_2
typealias LayoutDirection = D1.k_2

fun Density(density: Float, fontScale: Float = 1f): Density = D1.b_2.Simple(density, fontScale)

/**
 * Constraints: the min and max width and height a layout may take, packed 16 bits each
 * (0xFFFF is Infinity). Nothing is measured here; they carry the values the code computes.
 */
@JvmInline
value class Constraints(val value: Long) {
    constructor(minWidth: Int = 0, maxWidth: Int = Infinity, minHeight: Int = 0, maxHeight: Int = Infinity) :
        this(pack(minWidth, maxWidth, minHeight, maxHeight))

    val minWidth: Int get() = field(0)
    val maxWidth: Int get() = field(16)
    val minHeight: Int get() = field(32)
    val maxHeight: Int get() = field(48)
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    val hasFixedWidth: Boolean get() = minWidth == maxWidth
    val hasFixedHeight: Boolean get() = minHeight == maxHeight

    private fun field(shift: Int): Int = ((value ushr shift) and 0xFFFF).toInt().let { if (it == 0xFFFF) Infinity else it }

    fun copy(minWidth: Int = this.minWidth, maxWidth: Int = this.maxWidth, minHeight: Int = this.minHeight, maxHeight: Int = this.maxHeight) =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)

    companion object {
        const val Infinity = Int.MAX_VALUE

        fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Each bound is silently clamped to 0..0xFFFE, so -5 packs as 0 and 70000 as 65534.
            // Compose's Constraints instead rejects negative or inverted bounds and can hold sizes
            // wider than 16 bits.
            fun bits(v: Int): Long = if (v == Infinity) 0xFFFFL else (v.coerceIn(0, 0xFFFE)).toLong()
            return bits(minWidth) or (bits(maxWidth) shl 16) or (bits(minHeight) shl 32) or (bits(maxHeight) shl 48)
        }

        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)
        fun fixedWidth(width: Int) = Constraints(width, width, 0, Infinity)
        fun fixedHeight(height: Int) = Constraints(0, Infinity, height, height)
    }
}
