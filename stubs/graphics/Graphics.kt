/*
 * Stand-in for Compose UI's Color and graphics helpers under the readable graphics.* names some
 * decompiled files give them: ColorValue is a boxed colour (R8's R0.t_2 boxes the same packed
 * long), and the constant holders and withAlpha work on packed colour longs as R8 left them.
 */
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A colour, boxed; value is the packed colour. */
class ColorValue(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is ColorValue && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField val black: Long = R0.t_2.b
        @JvmField val white: Long = R0.t_2.e
        @JvmField val gray: Long = R0.t_2.c
        @JvmField val transparent: Long = R0.t_2.i
        @JvmField val unspecified: Long = R0.t_2.j
        @JvmField val NONE: Long = R0.t_2.j
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = R0.t_2.c(color, alpha)
        @JvmStatic fun withAlpha(color: androidx.compose.ui.graphics.Color, alpha: Float): Long = R0.t_2.c(color.value.toLong(), alpha)

        /** A Compose Color, boxed by its packed value. */
        operator fun invoke(color: androidx.compose.ui.graphics.Color): ColorValue = ColorValue(color.value.toLong())
    }
}

object Color {
    /** Color(value): the packed colour boxed, as a list of colours holds it. */
    operator fun invoke(value: Long): R0.t_2 = R0.t_2(value)

    @JvmField val Black: Long = R0.t_2.b
    @JvmField val White: Long = R0.t_2.e
    @JvmField val Transparent: Long = R0.t_2.i
    @JvmField val Unspecified: Long = R0.t_2.j
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = R0.t_2.c(color, alpha)
}

object Colors {
    @JvmField val Black: Long = R0.t_2.b
    @JvmField val White: Long = R0.t_2.e
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = R0.t_2.c(color, alpha)
}

object ColorFunctions {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun colorOf(argb: Long): Long = R0.t_2.argb(argb)
}

object Graphics {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun color(argb: Long): Long = R0.t_2.argb(argb)
}

object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
    @JvmStatic fun newPath(): R0.Q_2Path = R0.N_2.h()
}

typealias GraphicsContext = androidx.compose.ui.graphics.GraphicsContext

/** Brush and Brush.linearGradient(colors, stops, start, end, tileMode) under readable names. */
typealias BrushBase = R0.p_2

fun LinearBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): R0.p_2 =
    R0.E_2(R0.packedColors(colors), stops, start, end, tileMode)
