/*
 * Draw block that strokes a shape's bottom and right edges and joins them with a diagonal across
 * the bottom-right corner.
 */
package app.battle.challenge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws the bottom and right edges with the bottom-right corner cut off diagonally;
 * [cornerCutFraction] is the share of each of those edges taken by the cut.
 */
class DiagonalBorderDraw(
    private val strokeWidth: Dp,
    private val cornerCutFraction: Float,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        // Each line is centred on its path, so at the drawing bounds half the stroke falls outside
        // the area.
        val strokeWidthPx = with(drawScope) { strokeWidth.toPx() }
        // Example: width 200, height 100 and fraction 0.25 give a bottom line to x 150 and a right
        // line to y 75. The diagonal then joins (150, 100) to (200, 75).
        val remaining = 1 - cornerCutFraction
        val cutStartX = width * remaining
        val cutEndY = height * remaining
        drawScope.drawLine(color, Offset(0.0f, height), Offset(cutStartX, height), strokeWidthPx)
        drawScope.drawLine(color, Offset(width, 0.0f), Offset(width, cutEndY), strokeWidthPx)
        drawScope.drawLine(color, Offset(cutStartX, height), Offset(width, cutEndY), strokeWidthPx)
    }
}
