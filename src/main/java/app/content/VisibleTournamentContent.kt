/*
 * The tournament page's entry panel over the leaderboard (TournamentDetailContent shows it while no
 * overlay covers the page), drawn by app.battle.ui4.slantBoxContent: the player's entries left,
 * the title button that opens the reward distribution (tournament2.ActionLambda 3) and the wide
 * button. For an upcoming tournament that button sets or cancels its reminder (BooleanResultCallback
 * 0); for a running one it
 * enters or plays as the entry state says (DeferredActionRunner's tournament branch: the entry
 * dialog, the next try, or a re-entry). A concluded tournament, or tournaments switched off on the
 * server, leave it disabled.
 */
package app.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import app.battle.DeferredActionRunner
import app.battle.ui4.slantBoxContent
import app.tournament2.ActionLambda
import app.tournament2.BooleanResultCallback
import status.TournamentStatus
import tournament.TournamentPageState

class VisibleTournamentContent(
    private val state: TournamentPageState,
    private val onEvent: (Any) -> Unit,
    private val tournamentId: String,
    private val scope: Ue.f_2,
    private val onUserEvent: (Any) -> Unit,
) : Function3<AnimatedVisibilityScope, y0.m, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(visibility: AnimatedVisibilityScope, composer: y0.m, changed: Int) {
        val tournament = state.tournament ?: return
        val profile = tournament.tournamentProfile
        val send = onEvent as (Any?) -> Unit
        Box {
            slantBoxContent(
                tournament.maxEntriesPerUser - (profile?.entriesCount ?: 0), tournament.maxEntriesPerUser, tournament.registrationFeeCoins,
                { ActionLambda(3, send).invoke() },
                tournament.tournamentStatus == TournamentStatus.UPCOMING, state.isSubscribed,
                BooleanResultCallback(0, tournamentId, send),
                state.buttonState,
                state.isTournamentDisable || tournament.tournamentStatus == TournamentStatus.CONCLUDED,
                { DeferredActionRunner(7, state, scope, onUserEvent, send).invoke() },
                tournament.registrationFeeCoins, tournament.maxEntriesPerUser,
            ).invoke(this)
        }
    }
}
