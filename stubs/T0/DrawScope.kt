/*
 * Stand-in for Compose UI's DrawScope under R8's names: d_2 = DrawScope, h_2 = Stroke. Nothing
 * is drawn headless, so draw calls are no-ops.
 */
package T0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap

/** DrawScope; its draw calls draw nothing. */
interface d_2 : D1.b_2 {
    val size: Size get() = Size.Zero
    val center: Offset get() = size.center
    val layoutDirection: D1.k_2 get() = D1.k_2.Ltr

    /** R8's name of size (packed). */
    fun h(): Long = size.packedValue

    /** size (packed) and Dp.toPx under the names some decompiled files give them (drawing.DrawContext). */
    fun size(): Long = h()
    override fun toPx(dp: Float): Float = a0(dp)

    /** R8's names of Density.toPx for a Dp value (a0) and for a packed TextUnit (u0). */
    override fun a0(dp: Float): Float = dp * density
    fun a0(dp: Int): Float = dp * density
    fun u0(sp: Long): Float = androidx.compose.ui.unit.TextUnit(sp).value * fontScale * density

    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: StrokeCap = StrokeCap.Butt, pathEffect: Any? = null, alpha: Float = 1f, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawLine(brush: Brush, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: StrokeCap = StrokeCap.Butt, pathEffect: Any? = null, alpha: Float = 1f, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: Any? = null, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: Any? = null, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawRoundRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, style: Any? = null, alpha: Float = 1f, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawRoundRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, alpha: Float = 1f, style: Any? = null, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f, style: Any? = null, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawCircle(brush: Brush, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f, style: Any? = null, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawOval(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: Any? = null, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: Any? = null, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawArc(brush: Brush, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: Any? = null, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawPath(path: Path, color: Color, alpha: Float = 1f, style: Any? = null, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawPath(path: Path, brush: Brush, alpha: Float = 1f, style: Any? = null, colorFilter: Any? = null, blendMode: BlendMode = BlendMode.SrcOver) {}

    companion object {
        /** drawRect(color) with everything else at its default (R8's outline: alpha, mask, color, size, scope); draws nothing. */
        @JvmStatic
        fun P(alpha: Float, mask: Int, color: Long, size: Long, scope: Any?) {}

        /** drawLine(color, start, end, strokeWidth, cap) with R8's defaults mask; draws nothing. */
        @JvmStatic
        fun w(scope: d_2, color: Any?, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {}

        /** drawPath(path, color, style) with R8's defaults mask; draws nothing. */
        @JvmStatic
        fun d0(scope: d_2, path: Any?, color: Long, style: Any?, mask: Int) {}

        /** d0 under the name drawing.DrawContext gives it. */
        @JvmStatic
        fun drawPathColor(scope: d_2, path: Any?, color: Long, style: Any?, mask: Int) = d0(scope, path, color, style, mask)

        /** drawPath(path, brush, alpha, style) with R8's defaults mask; draws nothing. */
        @JvmStatic
        fun drawPathBrush(scope: d_2, path: Any?, brush: Any?, alpha: Float, style: Any?, mask: Int) {}

        /** drawLine(brush or color, start, end, strokeWidth, ...) with R8's defaults mask; draws nothing. */
        @JvmStatic
        fun m0(scope: d_2, brush: Any?, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {}

        /** drawRect(brush, topLeft, size, alpha, style) with R8's defaults mask. */
        @JvmStatic
        fun F(scope: d_2, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            scope.drawRect(brush, Offset(topLeft), if (mask and 4 != 0) scope.size else Size(size), if (mask and 8 != 0) 1f else alpha, style)
    }
}

/** Stroke. */
class h_2(val width: Float = 0f, val miter: Float = 4f, val cap: Int = 0, val join: Int = 0, val pathEffect: Any? = null) {
    constructor(width: Float, miter: Float, cap: androidx.compose.ui.graphics.StrokeCap, join: androidx.compose.ui.graphics.StrokeJoin = androidx.compose.ui.graphics.StrokeJoin.Miter, pathEffect: Any? = null) :
        this(width, miter, cap.ordinal, join.ordinal, pathEffect)
    /** R8's defaults constructor, parameters reordered (cap, join, width, miter); mask bits 2/4/8/16 take miter, cap, join, path effect as default. */
    constructor(cap: Int, join: Int, width: Float, miter: Float, mask: Int) :
        this(width, if (mask and 2 != 0) 4f else miter, if (mask and 4 != 0) 0 else cap, if (mask and 8 != 0) 0 else join, null)
}
