/*
 * Configures a graphics layer by scaling both fractions with the density factor. It sets a rounded
 * rectangle shape only when both scaled sizes are positive, and otherwise sets no shape. It then
 * applies the border, falling back to the none default, and the clip flag.
 */
package app.drawing

import io.sentry.hints.i_2
import ui.graphics.brush.BorderDefaults
import ui.graphics.brush.GraphicsLayerScope
import ui.graphics.brush.RoundedRectShape
import ui.graphics.brush.factor
import ui.graphics.brush.setBorder
import ui.graphics.brush.setClip
import ui.graphics.brush.setShape

class SizedRoundedShapeLambda(val widthFraction: Float, val heightFraction: Float, val cornerType: Int, val border: i_2?,
  val clip: Boolean) : Function1<GraphicsLayerScope, Unit> {
  override fun invoke(p1: GraphicsLayerScope) {
    val size = p1.density.factor() * widthFraction
    val size2 = p1.density.factor() * heightFraction
    p1.setShape(
      if (size > 0.0f && size2 > 0.0f) {
        RoundedRectShape(
          size, size2, cornerType
        )
      } else {
        null
      }
    )
    p1.setBorder(border ?: BorderDefaults.NONE)
    p1.setClip(clip)
  }

}
