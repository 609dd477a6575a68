/*
 * The screen-event handler the decompiled screens give their navigation-event collector: an
 * event that is not navigation goes to the navigation graph's view model, which acts on its own
 * event types (challenge notifications, snackbars ...); any other is left alone. variant names the
 * screen that made it (7 the leaderboard, 15 and 16 the play-now screen's two view models).
 */
package handlers

import app.ui6.AppUtils
import challenge.ChallengeViewModel

class ViewModelLambda(private val navGraphViewModel: ChallengeViewModel, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(event: Any?, navController: Any?): Any? {
        if (event is AppUtils) navGraphViewModel.onEvent(event)
        return Unit
    }
}
