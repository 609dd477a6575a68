/* The restart blocks of the framed boxes: each composes its frame again with the captured arguments. */
package frames

import app.privacy.BrushProgressFrame
import app.privacy.CardFrame
import app.privacy.ProgressBarFrame
import lambdas.ComposableContent
import y0.m

class CardFrameRestart(
    private val modifier: K0.r_2?, private val color: Long, private val drawEdges: Boolean,
    private val content: ComposableContent, private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) = CardFrame(modifier, color, drawEdges, content, composer, y0.d_2.P(changed or 1))
}

class ProgressFrameRestart(
    private val modifier: K0.r_2?, private val containerColor: Long, private val shadowColor: Long, private val drawEdges: Boolean,
    private val content: ComposableContent, private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        ProgressBarFrame(modifier, containerColor, shadowColor, drawEdges, content, composer, y0.d_2.P(changed or 1))
}

class BrushFrameRestart(
    private val modifier: K0.r_2?, private val brush: R0.p_2?, private val shadowColor: Long, private val drawEdges: Boolean,
    private val content: ComposableContent, private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        BrushProgressFrame(modifier, brush, shadowColor, drawEdges, content, composer, y0.d_2.P(changed or 1))
}
