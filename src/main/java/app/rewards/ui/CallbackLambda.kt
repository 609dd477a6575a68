/*
 * Serves both as a one-argument lambda and as a j_2 callback that completes a stored continuation.
 * As a callback, a resumes the continuation with the response and b resumes it with the failure.
 * As a lambda, kind picks one of four jobs: a layout step, cancelling the call held in target,
 * sending a subscribe or unsubscribe action for a tournament, or passing a game's id and name to a
 * two-argument function. Target and continuation hold different types for each kind, so every
 * branch casts them.
 */
package app.rewards.ui

import Pe.l_2
import app.model.GameModel
import app.model.TournamentModel
import if_.Q_2
import if_.i_2
import if_.j_2
import mf.h_2
import java.io.IOException
import tournament.viewmodel.SubscribeTournament
import tournament.viewmodel.UnsubscribeTournament

/**
 * Several merged lambdas plus a call callback that resumes [continuation];
 * [kind] selects which body [invoke] runs.
 */

class CallbackLambda(
    private val kind: Int,
    private val target: Any,
    private val continuation: Any
) : (Any?) -> Any?, j_2 {
    override fun a(response: Q_2) {
        val cont = continuation as l_2<Q_2>
        cont.resumeWith(Result.success(response))
    }

    override fun b(call: i_2, e: IOException) {
        // A cancelled call does not report its failure.
        if (!(call as h_2).n) {
            val cont = continuation as l_2<Q_2>
            cont.resumeWith(Result.failure(e))
        }
    }

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val constrainTo = it as J1.f_2
                x5.j_2.D(constrainTo.f, target as J1.i_2)
                val top = continuation as J1.j_2
                x5.n_2.t(constrainTo.c, top, 0.0f, 6)
                return Unit
            }
            1 -> {
                val cause = it as Throwable
                // Errors from cancelling are swallowed, so this handler itself never throws.
                try {
                    (target as h_2).cancel()
                } catch (e: Throwable) {
                    // ignore
                }
                return Unit
            }
            2 -> {
                val securityToken = it as Boolean
                val tournament = continuation as TournamentModel
                val l = target as (Any?) -> Any?
                if (securityToken) {
                    l(SubscribeTournament(tournament.id))
                } else {
                    l(UnsubscribeTournament(tournament.id))
                }
                return Unit
            }
            else -> {
                val id = it as String
                val game = continuation as GameModel
                (target as (Any?, Any?) -> Any?).invoke(game.id, game.name)
                return Unit
            }
        }
    }
}
