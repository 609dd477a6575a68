/*
 * Stand-in for Compose UI graphics under R8's names: t_2 = Color (boxed; at R8's call sites
 * colours are plain longs), p_2 = Brush, W_2 = SolidColor, E_2 = LinearGradient, U_2 = Shape,
 * N_2.a = RectangleShape, J_2 = Outline (G_2 its generic form), Q_2 = the graphics-layer scope,
 * l_2 = ColorFilter, m.a its tint helper. Nothing is drawn: they carry values.
 */
package R0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SimpleGraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Color, boxed; a is the packed value. */
class t_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is t_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = Color(a.toULong()).toString()

    companion object {
        @JvmField val b: Long = argb(0xFF000000)
        @JvmField val c: Long = argb(0xFF888888)
        @JvmField val d: Long = argb(0xFFCCCCCC)
        @JvmField val e: Long = argb(0xFFFFFFFF)
        @JvmField val f: Long = argb(0xFFFF0000)
        @JvmField val g: Long = argb(0xFF00FF00)
        @JvmField val h: Long = argb(0xFF0000FF)
        @JvmField val i: Long = argb(0x00000000)
        @JvmField val j: Long = 0x10L

        @JvmStatic fun argb(argb: Long): Long = (argb and 0xffffffffL) shl 32

        /** Boxes a colour. */
        @JvmStatic fun a(color: Long): t_2 = t_2(color)

        /** Color.copy(alpha). */
        /** The same for a colour given as a Compose Color. */
        @JvmStatic fun c(color: androidx.compose.ui.graphics.Color, alpha: Float): Long = c(color.value.toLong(), alpha)

        @JvmStatic fun c(color: Long, alpha: Float): Long {
            val a = (alpha.coerceIn(0f, 1f) * 255 + .5f).toLong()
            return (color and (0xffL shl 56).inv()) or (a shl 56)
        }

        @JvmStatic fun d(color: Long): Float = Color(color.toULong()).alpha
    }
}

/** Brush; its companion holds the gradient factories (colours as Compose Colors). */
abstract class p_2 {
    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
        R0.E_2(colors.map { it.value.toLong() }, null, 0L, 0L)
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
        R0.E_2(colors.map { it.value.toLong() }, null, 0L, 0L)
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush =
        R0.E_2(colors.map { it.value.toLong() }, null, start.packedValue, end.packedValue)
        fun radialGradient(colors: List<Color>, center: Offset = Offset.Unspecified, radius: Float = Float.POSITIVE_INFINITY): Brush =
        R0.E_2(colors.map { it.value.toLong() }, null, 0L, 0L)
        fun sweepGradient(colors: List<Color>, center: Offset = Offset.Unspecified): Brush =
        R0.E_2(colors.map { it.value.toLong() }, null, 0L, 0L)
        fun verticalGradient(vararg colorStops: Pair<Float, Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
        R0.E_2(colorStops.map { it.second.value.toLong() }, colorStops.map { it.first }, 0L, 0L)
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
        R0.E_2(colorStops.map { it.second.value.toLong() }, colorStops.map { it.first }, 0L, 0L)
        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush =
        R0.E_2(colorStops.map { it.second.value.toLong() }, colorStops.map { it.first }, start.packedValue, end.packedValue)
    }
}

/** SolidColor. */
class W_2(@JvmField val a: Long) : p_2()

/** LinearGradient (and the other gradients): colours, stops, start, end. */
class E_2(val colors: List<*>, val stops: List<Float>?, val start: Long, val end: Long, val tileMode: Int = 0) : p_2()

/** Outline and its generic (path) form; the classes are androidx.compose.ui.graphics.Outline's. */
typealias J_2 = androidx.compose.ui.graphics.Outline
typealias G_2 = androidx.compose.ui.graphics.Outline.Generic

/** A rectangle outline of a packed size. */
class RectangleOutline(val size: Long) : J_2()

/**
 * Shape: builds an outline for a size (never asked for here). R8's implementations override e
 * (size packed), real-name ones createOutline; each hands on to the other.
 */
interface U_2 {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): J_2 = e(size.packedValue, layoutDirection, density)
    fun e(size: Long, layoutDirection: LayoutDirection, density: Density): J_2 = createOutline(Size(size), layoutDirection, density)
}

/** RectangleShape and small graphics factories. */
object N_2 {
    @JvmField
    val a: U_2 = object : U_2 {
        override fun e(size: Long, layoutDirection: LayoutDirection, density: Density): J_2 = RectangleOutline(size)
        override fun toString() = "RectangleShape"
    }

    /** Color(argb long). */
    @JvmStatic fun d(argb: Long): Long = t_2.argb(argb)

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
    @JvmStatic fun i(pivotX: Float, pivotY: Float): Long = androidx.compose.ui.geometry.Offset.pack(pivotX, pivotY)

    /** Path(). */
    @JvmStatic fun h(): Q_2Path = Q_2Path()
}

/** The graphics-layer scope a layer block writes to (ReusableGraphicsLayerScope). */
open class Q_2 : GraphicsLayerScope by SimpleGraphicsLayerScope() {
    /** R8's setters of scaleX (k) and scaleY (m). */
    fun k(value: Float) { scaleX = value }
    fun m(value: Float) { scaleY = value }
}

/** Path: records nothing, as nothing is drawn. */
open class Q_2Path {
    fun moveTo(x: Float, y: Float) {}
    fun lineTo(x: Float, y: Float) {}
    fun relativeLineTo(dx: Float, dy: Float) {}
    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) {}
    fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float) = quadraticTo(x1, y1, x2, y2)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {}
    fun arcTo(rect: androidx.compose.ui.geometry.Rect, startAngleDegrees: Float, sweepAngleDegrees: Float, forceMoveTo: Boolean) {}
    fun addRect(rect: androidx.compose.ui.geometry.Rect) {}
    fun addOval(oval: androidx.compose.ui.geometry.Rect) {}
    fun addRoundRect(roundRect: androidx.compose.ui.geometry.RoundRect) {}
    fun close() {}
    fun reset() {}

    // R8's names: g moveTo, f lineTo, d cubicTo, c close.
    fun g(x: Float, y: Float) = moveTo(x, y)
    fun f(x: Float, y: Float) = lineTo(x, y)
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = cubicTo(x1, y1, x2, y2, x3, y3)
    fun c() = close()
}

/** ColorFilter (tint). */
class l_2(@JvmField val a: Long, val blendMode: Int = 5, val nativeFilter: Any? = null) {
    companion object {
        /** ColorFilter.colorMatrix(matrix): kept as a value; nothing draws with it. */
        fun colorMatrix(colorMatrix: androidx.compose.ui.graphics.ColorMatrix) = l_2(0L)
    }
}

object m {
    /** Builds the platform filter of a tint; nothing draws with it. */
    @JvmField
    val a = Tint()

    class Tint {
        fun a(color: Long, blendMode: Int): Any? = null
    }
}

/** A fresh graphics object (kind 11 of an app lambda); kept opaque. */
class b_2

/** A colour list as packed longs, from boxed colours (t_2, graphics.ColorValue), Compose Colors or longs. */
fun packedColors(colors: List<*>): List<Long> = colors.map {
    when (it) {
        is t_2 -> it.a
        is graphics.ColorValue -> it.value
        is Color -> it.value.toLong()
        is Long -> it
        else -> error("Not a colour: $it")
    }
}
