/*
 * Builds an Android LinearGradient shader from colors, optional stops, two end points and a tile
 * mode, resolving infinite coordinates against the size being drawn. Equality, hashing and the
 * text form all cover the same fields, so equal brushes also hash alike.
 */
package ui.graphics.brush

import android.graphics.LinearGradient
import android.graphics.Shader

import ui.geometry.Offset
import ui.geometry.Size
import ui.offsets.isFinite
import ui.offsets.offsetOf

internal class LinearGradientBrush(
    val colors: List<Color>,
    val stops: ArrayList<Float>?,
    val start: Offset,
    val end: Offset,
    val tileMode: TileMode
) : ShaderBrush() {

    override fun createShader(size: Size): Shader {
        // A POSITIVE_INFINITY coordinate means the far edge of the draw area: with size 100x50 and
        // end (inf, inf), the gradient ends at (100, 50); all other values, negative infinity
        // included, pass through unchanged.
        val startX = if (start.x == Float.POSITIVE_INFINITY) size.width else start.x
        val startY = if (start.y == Float.POSITIVE_INFINITY) size.height else start.y
        val endX = if (end.x == Float.POSITIVE_INFINITY) size.width else end.x
        val endY = if (end.y == Float.POSITIVE_INFINITY) size.height else end.y
        val from = offsetOf(startX, startY)
        val to = offsetOf(endX, endY)
        // Runs before any color conversion, so a shader is built only once this check returns.
        validateColorStops(colors, stops)
        val argbColors = IntArray(colors.size) { index -> colors[index].toArgb() }
        return LinearGradient(
            from.x,
            from.y,
            to.x,
            to.y,
            argbColors,
            stops?.toFloatArray(),
            tileMode.toAndroidTileMode()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientBrush) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (start != other.start) return false
        if (end != other.end)
            return false
        if (tileMode != other.tileMode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        // A null stops list contributes 0 to the hash.
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun toString(): String {
        // Non-finite points, such as infinite defaults, are left out of the text.
        val startValue = if (start.isFinite) "start=$start, " else ""
        val endValue = if (end.isFinite) "end=$end, " else ""
        return "LinearGradient(colors=$colors, stops=$stops, $startValue$endValue" +
                "tileMode=$tileMode)"
    }
}
