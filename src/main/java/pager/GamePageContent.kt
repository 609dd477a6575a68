/*
 * One page of the game page's pager (app.dispatch.ScreenContent2 kind 1), by index: page 0 (1V1)
 * lists the game's competitive modes with their entry fee, a pick going to the first commit's
 * handler (app.entry.EntryConfirmationLambda: tracked, selected, the play-now sheet), and how to
 * play, which opens the game's information sheet; page 1 (TOURNAMENT) lists the game's
 * tournaments, a pick opening the tournament's page (ActionLambda case 15: tracked, then its route).
 */
package pager

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.pager.PagerScope
import app.dispatch.ActionLambda
import app.entry.EntryConfirmationLambda
import gamedetail.GameDetailState
import gamedetail.OpenDetailsEvent
import kotlinx.coroutines.launch
import w0.v3_2
import y0.m

class GamePageContent(
    private val state: GameDetailState,
    private val onNavigate: Function1<*, *>,
    private val controller: Ue.f_2,
    private val sheetState: v3_2,
    private val onEvent: Function1<*, *>,
) : Function4<PagerScope, Int, m, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, page: Int, composer: m, changed: Int) {
        val onGameDetailEvent = onNavigate as (Any?) -> Any?
        val details = state.gameModel ?: return
        Column {
            if (page == 0) {
                details.competitiveGameModes.forEach { mode ->
                    Button(onClick = { EntryConfirmationLambda({ onGameDetailEvent(it) }, controller, sheetState, 1).invoke(mode) }) {
                        Text(text = "${mode.alias ?: mode.gameType} · ${mode.entryFeeCoins ?: mode.entryFee.coins}")
                    }
                }
                TextButton(onClick = {
                    onGameDetailEvent(OpenDetailsEvent())
                    controller.launch { sheetState.show() }
                }) { Text(text = "How to play") }
            } else {
                state.tournaments.forEach { tournament ->
                    TextButton(onClick = { ActionLambda(15, onEvent, state).invoke(tournament.id) }) { Text(text = tournament.name) }
                }
            }
        }
    }
}
