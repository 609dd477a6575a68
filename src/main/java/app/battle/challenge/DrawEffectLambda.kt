/*
 * Runs one of several drawing or layer effects on an untyped receiver, chosen by kind. Kinds 0 to
 * 3 and the default cast the receiver to DrawScope, and kinds 4 to 7 cast it to
 * GraphicsLayerScope, so the caller must pass the scope that matches the kind or the cast throws.
 */
package app.battle.challenge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.privacy.drawBorderGlow
import app.ui.theme.AppColors
import app.util3.scaledSp

class DrawEffectLambda(
    val enabled: Boolean,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(d: Any) {
        when (kind) {
            // Kinds 0 and 1 pass true to drawBorderGlow and kinds 2 and 3 pass false, but only
            // while enabled is set.
            0, 1 -> with(d as DrawScope) { if (enabled) drawBorderGlow(this, true) }
            2, 3 -> with(d as DrawScope) { if (enabled) drawBorderGlow(this, false) }
            // These kinds always set g, choosing between 180 and 0, so disabling them writes 0
            // rather than leaving the value untouched.
            4, 5 -> (d as GraphicsLayerScope).g(if (enabled) 180f else 0f)
            6 -> (d as GraphicsLayerScope).i(if (enabled) -3f else 3f)
            // Kind 7 writes i only when enabled, whereas kind 6 always writes either -3 or 3.
            7 -> with(d as GraphicsLayerScope) { if (enabled) i(90f) }
            else -> with(d as DrawScope) {
                if (enabled) {
                    val sw = 2.dp.toPx()
                    val gh = 4.dp.toPx()
                    // The line sits a scaled 2sp above the bottom edge, so it moves with font
                    // scaling and not with density alone.
                    val ly = size.height - scaledSp(2).toPx()
                    // The gradient's end x is infinite, which stretches the fade stops across
                    // whatever width is drawn.
                    drawLine(
                        brush = Brush.linearGradient(0f to AppColors.highlightFade, 0.5f to AppColors.highlight, 1f to AppColors.highlightFade, start = Offset(0f, 0f), end = Offset(Float.POSITIVE_INFINITY, 0f)),
                        start = Offset(0f, ly),
                        end = Offset(size.width, ly),
                        strokeWidth = sw
                    )
                    // Trapezoid marker centred on the line, half as wide as the area
                    val markerWidth = size.width * 0.5f
                    val markerStart = (size.width - markerWidth) / 2f
                    // The top edge is pulled in by 4dp at each end, which makes the top narrower
                    // than the bottom. For a width of 200px, the base runs from 50 to 150 and the
                    // top from 50+inset to 150-inset.
                    val inset = 4.dp.toPx()
                    val path = Path()
                    val halfHeight = gh / 2f
                    // The marker straddles the line vertically, running gh/2 above ly and gh/2
                    // below it.
                    val top = ly - halfHeight
                    path.moveTo(markerStart + inset, top)
                    val markerEnd = markerWidth + markerStart
                    path.lineTo(markerEnd - inset, top)
                    val bottom = ly + halfHeight
                    path.lineTo(markerEnd, bottom)
                    path.lineTo(markerStart, bottom)
                    path.close()
                    drawPath(path, AppColors.highlight)
                }
            }
        }
    }
}
