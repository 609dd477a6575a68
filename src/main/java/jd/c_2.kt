/*
 * The games screen's start effect (UiUtilsKt.GamesTabScreen): the first commit's
 * AllGamesTabClickLogger, which records the all-games tab's opening from the home screen through
 * the games screen's view model (the view model loads the games itself when it is made).
 */
package jd

import app.games.tournaments.GameScreenViewModel
import story.coroutines.AllGamesTabClickLogger

class c_2(private val viewModel: Any?, private val unused: Any?) : Function2<Any?, Any?, Any?> {
    /** Runs the logger's suspending invoke with the effect's scope and continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (AllGamesTabClickLogger(viewModel as GameScreenViewModel)::invoke as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
