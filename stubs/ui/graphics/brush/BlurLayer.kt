/*
 * Stand-in for Compose UI's blur layer pieces under the readable names app/drawing's
 * SizedRoundedShapeLambda gives them: GraphicsLayerScope is the graphics-layer scope,
 * RoundedRectShape the blur render effect (horizontal and vertical radius in pixels, tile mode),
 * BorderDefaults.NONE the rectangle shape taken when no edge shape is given, and setShape,
 * setBorder and setClip set the scope's renderEffect, shape and clip. factor() reads the scope's
 * density as the pixels per dp. Nothing is drawn: the effect is only kept on the scope.
 */
package ui.graphics.brush

import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape

typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

/** A blur of radiusX by radiusY pixels; tileMode says how the edges are filled. */
class RoundedRectShape(val radiusX: Float, val radiusY: Float, val tileMode: Int) : RenderEffect()

object BorderDefaults {
    @JvmField val NONE: Shape = androidx.compose.ui.graphics.RectangleShape
}

fun GraphicsLayerScope.setShape(effect: RoundedRectShape?) { renderEffect = effect }

fun GraphicsLayerScope.setBorder(shape: Shape) { this.shape = shape }

fun GraphicsLayerScope.setClip(clip: Boolean) { this.clip = clip }

/** The density as pixels per dp, the factor a dp value is scaled by. */
fun Float.factor(): Float = this
