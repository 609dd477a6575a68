/*
 * Lambdas with three captures (R8 merged them into one class). Kind 9 is the games grid: one game
 * card (app.game3.GamesComposable) per game of the state, a tap running TournamentSelectAction's game
 * kind (the click effect to the item callback, OnGameClick and the selection's tracking to onEvent).
 * Kind 6 is the store page's message handler: the message is kept as the pending one and passed to
 * the screen's callback.
 */
package Vc

import analytics.tournament.TournamentSelectAction
import app.game3.GamesComposable
import app.games.tournaments.GameScreenState

class m(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            9 -> {
                val state = a as GameScreenState
                val onItemSelected = b as Function1<Any?, Unit>
                val onEvent = c as Function1<Any?, Unit>
                (p1 as g0.y_2).items(state.data.size, object : Function4<g0.n_2, Int, y0.m, Int, Unit> {
                    override fun invoke(scope: g0.n_2, index: Int, composer: y0.m, changed: Int) =
                        GamesComposable(index, state.data) { game, _ ->
                            TournamentSelectAction(onItemSelected, onEvent, game, 4).invoke()
                        }
                })
            }
            6 -> {
                (b as y0.c0_2<Any?>).value = p1
                (a as Function1<Any?, Unit>).invoke(p1)
            }
            else -> throw IllegalStateException("no lambda of kind $kind")
        }
    }
}
