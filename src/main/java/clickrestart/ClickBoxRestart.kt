/* The restart block of ClickableContentBox (kind 3): composes the box again with the captured arguments. */
package clickrestart

import app.privacy.ClickableContentBox
import lambdas.ComposableContent
import y0.m

class ClickBoxRestart(private val modifier: Any?, private val content: Any?, private val changed: Int, private val kind: Int) :
    Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) = when (kind) {
        3 -> ClickableContentBox(modifier as K0.r_2?, content as ComposableContent, composer, y0.d_2.P(changed or 1))
        else -> throw IllegalStateException("ClickBoxRestart kind $kind")
    }
}
