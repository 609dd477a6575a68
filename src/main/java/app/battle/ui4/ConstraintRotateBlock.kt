/*
 * These are reusable blocks: one turns a graphics layer upside down, the other centers an element
 * horizontally in its parent.
 */
package app.battle.ui4

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.constraintlayout.compose.ConstrainScope

val rotateLayer: GraphicsLayerScope.() -> Unit = {
    rotationZ = 180f
}

val centerConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
