/* The restart block of GradientFrame (kind 3): composes the gradient frame again with the captured arguments. */
package screenlambdas

import app.privacy.GradientFrame
import lambdas.ComposableContent
import y0.m

class GradientBoxRestart(
    private val modifier: Any?, private val brush: Any?, private val drawEdges: Boolean, private val content: Any?,
    private val changed: Int, private val kind: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) = when (kind) {
        3 -> GradientFrame(modifier as K0.r_2?, brush as R0.p_2?, drawEdges, content as ComposableContent, composer, y0.d_2.P(changed or 1))
        else -> throw IllegalStateException("GradientBoxRestart kind $kind")
    }
}
