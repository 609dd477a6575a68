/*
 * Builds a Compose outline of a bar with a pointer below it, sized by fractions of the bounds.
 */
package app.shapes2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ArrowShape(
    private val widthFraction: Float,
    private val heightFraction: Float,
    private val flipped: Boolean
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return try {
            val path = Path().apply {
                moveTo(0f, 0f)
                // Unflipped, the top edge drops 5% of the height toward the right; flipped, it
                // stays level.
                lineTo(size.width, if (flipped) 0f else size.height * 0.05f)
                lineTo(size.width, size.height * heightFraction)
                // For a 100×200 box with fractions 0.5 and 0.7, the bar's bottom sits at y=140 and
                // the tip at (50, 200).
                lineTo(size.width * widthFraction, size.height * heightFraction)
                lineTo(size.width * widthFraction, size.height)
                lineTo((widthFraction - 0.05f) * size.width, size.height * heightFraction)
                lineTo(if (!flipped) size.width * 0.05f else 0f, size.height * heightFraction)
                close()
            }
            Outline.Generic(path)
        } catch (e: Exception) {
            e.toString()
            Outline.Generic(Path())
        }
    }
}
