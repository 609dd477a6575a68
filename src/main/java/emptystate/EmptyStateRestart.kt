/* The restart block of EmptyStateView (kind 4): composes the empty state again with the captured arguments. */
package emptystate

import app.privacy.EmptyStateView
import y0.m

class EmptyStateRestart(private val modifier: Any?, private val message: Any?, private val changed: Int, private val kind: Int) :
    Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) = when (kind) {
        4 -> EmptyStateView(modifier as K0.r_2?, message as String?, composer, y0.d_2.P(changed or 1))
        else -> throw IllegalStateException("EmptyStateRestart kind $kind")
    }
}
