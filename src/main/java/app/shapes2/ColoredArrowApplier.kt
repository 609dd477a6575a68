/*
 * Wraps a modifier so it is painted in one solid color, clipped to an ArrowShape.
 */
package app.shapes2

import androidx.compose.ui.Modifier
import gameApi.LayoutModifiers

class ColoredArrowApplier(
    private val color: Long,
    private val up: Boolean,
    private val width: Float,
    private val height: Float
) : (Modifier) -> Modifier {
    override fun invoke(rendererContext: Modifier): Modifier {
        // The up flag becomes the shape's flipped flag.
        val arrowShape = ArrowShape(width, height, up)
        return LayoutModifiers.applyColorShape(rendererContext, 1, color, arrowShape)
    }
}
