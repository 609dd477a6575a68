/*
 * Builds a four-sided outline from Dp offsets, converting them to pixels with the given density
 * each time an outline is requested. layoutDirection is not used, so the shape is the same in
 * right-to-left layouts.
 */
package app.battle.challenge

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TrapezoidShape(
    val topOffset: Dp = 0.dp,
    val bottomOffset: Dp,
    val slantOffset: Dp = 0.dp
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val topPx = with(density) { topOffset.toPx() }
        val bottomPx = with(density) { bottomOffset.toPx() }
        val slantPx = with(density) { slantOffset.toPx() }
        val path = Path().apply {
            // For example, with a size of 100x40 and offsets of 10, 20 and 5 px, the outline runs
            // through (10,5), (100,0), (80,40) and (0,40).
            moveTo(topPx, slantPx)
            // The top-right corner always stays at the box corner, so only the left end of the top
            // edge moves, by topOffset and slantOffset.
            lineTo(size.width, 0f)
            // bottomOffset cuts the bottom-right corner inward. A value larger than the width
            // would place this point past the left edge.
            lineTo(size.width - bottomPx, size.height)
            lineTo(0f, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}
