/*
 * The restart blocks of the username screen: kind 21 composes UsernameSelectionRoute again, kind
 * 22 UsernameSelectionScreen, each with the captured arguments.
 */
package usernamerestart

import app.privacy.UsernameSelectionRoute
import app.privacy.UsernameSelectionScreen
import app.username.UsernameSelectionState
import app.username.UsernameSelectionViewModel
import navgraph.NavGraphViewModel
import navigation.NavControllerRef
import y0.m

/**
 * The three captured values are cast according to kind. For 21 they are the nav controller, the
 * graph view model and an optional username view model; for 22 they are the state and two
 * callbacks.
 */
class UsernameRestart(
    private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val kind: Int,
) : Function2<m, Int, Unit> {
    /**
     * The composer's flags argument is ignored. The captured changed, with its lowest bit set, is
     * passed on. Any kind other than 21 or 22 throws.
     */
    override fun invoke(composer: m, ignored: Int) = when (kind) {
        21 -> UsernameSelectionRoute(
            first as NavControllerRef, second as NavGraphViewModel, third as UsernameSelectionViewModel?, composer, y0.d_2.P(changed or 1),
        )
        22 -> UsernameSelectionScreen(
            first as UsernameSelectionState, second as Function1<*, *>, third as Function1<*, *>, composer, y0.d_2.P(changed or 1),
        )
        else -> throw IllegalStateException("UsernameRestart kind $kind")
    }
}
