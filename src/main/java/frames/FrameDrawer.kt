/*
 * The draw-behind block of the framed boxes (kinds 0 to 3: ProgressBarFrame, BrushProgressFrame,
 * CardFrame, GradientFrame): when edges are on, it draws the fading glow lines along the box's
 * edges (drawBorderGlow); the progress frames (0, 1) keep them inside their inset shadow.
 */
package frames

import app.privacy.drawBorderGlow
import drawing.DrawContext

class FrameDrawer(private val drawEdges: Boolean, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = when (kind) {
        0, 1 -> if (drawEdges) drawBorderGlow(scope as DrawContext, true) else Unit
        2, 3 -> if (drawEdges) drawBorderGlow(scope as DrawContext, false) else Unit
        else -> throw IllegalStateException("FrameDrawer kind $kind")
    }
}
