/*
 * Draw steps with two captures (R8 merged them into one class): kind 2 is the border of
 * UiUtilsKt.SlideContainer, a line along the container's bottom edge in the animated colour, as
 * thick as the container's end offset.
 */
package Sc

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

class H0_2(private val width: Float, private val color: Any?, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        when (kind) {
            2 -> {
                val scope = receiver as T0.d_2
                val borderColor = (color as y0.Z0_2<Color>).value
                val height = scope.size.height
                scope.drawLine(borderColor, Offset(0f, height), Offset(scope.size.width, height), width)
            }
            else -> throw IllegalStateException("no draw step of kind $kind")
        }
    }
}
