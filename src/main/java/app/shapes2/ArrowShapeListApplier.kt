/*
 * Fills an ArrowShape with a gradient brush made from a list of colors instead of a solid color.
 */
package app.shapes2

import androidx.compose.ui.Modifier
import gameApi.LayoutModifiers
import gradients.GradientFactory

class ArrowShapeListApplier(
    private val colors: List<Any?>,
    private val up: Boolean,
    private val width: Float,
    private val height: Float
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // A new gradient and shape are built on every call, and nothing is cached between
        // invocations.
        val gradient = GradientFactory.create(colors, 0f, 0f, 14)
        val arrowShape = ArrowShape(width, height, up)
        return LayoutModifiers.applyBrushShape(modifier, 1, gradient, arrowShape)
    }
}
