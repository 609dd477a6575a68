/*
 * The play-now bottom sheet that the friends page (session UiHelpers.PlayNowScreen) and the game
 * page (gamedetail.PlayNowSheet) show, in the decompiled call form (composer and changed bits). It
 * shows the top of the play-now sheet stack: the games with their modes and bets
 * (GameSelectionSheet), whom to play against (ClearStateEvent, pushed after a mode) or the
 * player's friends and nemeses (FriendSelectionSheet). Back pops one sheet, and on the last one
 * closes the sheet; closing the sheet hides it. In a challenge of a friend, a picked table sends
 * the challenge for its game. A started match is opened by the launch effect
 * (app.game3.PlayNowFlowComposable); a bet the wallet does not cover, or a low-balance notice in
 * the play-now state, is handed to the host page (onHostEvent gets true), which shows its own
 * low-balance dialog.
 */
package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import game.match.ClearStateEvent
import game.match.FriendNemesisSelected
import game.match.FriendRequest
import game.match.FriendSelectionSheet
import game.match.GameLaunchRequested
import game.match.GameSelectionSheet
import game.match.LowBalanceEvent
import game.match.OpponentTypeSelected
import game.match.PlayNowState
import game.match.RecommendedGameSelected
import game.match.SendChallenge
import app.game3.GameSelectionListComposable
import app.game3.PlayNowFlowComposable
import androidx.compose.ui.platform.LocalContext
import y0.m

object ScreenUtils {
    @JvmStatic
    fun PlayNowBottomSheet(
        state: PlayNowState,
        onEvent: Function1<Any?, Any?>,
        onUserEvent: Function1<Any?, Any?>,
        onDismiss: Function0<Any?>,
        sheetState: SheetState,
        onHostEvent: Function1<Any?, Any?>,
        composer: m,
        changed: Int,
    ) {
        if (state.lowBalanceDialog) {
            LaunchedEffect(true) { onHostEvent(true) }
        }
        // A started match opens the game if the wallet covers the bet; else the host shows its
        // low-balance dialog, and the launch is cleared as an opened one is (GameLaunchRequested),
        // so that the dialog, once dismissed, does not come back.
        val context = LocalContext.current
        LaunchedEffect(state.shouldLaunch) {
            PlayNowFlowComposable({ onEvent(it) }, state, context, { onEvent(GameLaunchRequested); onHostEvent(it) })
        }
        // The game selection list is reported as viewed each time it shows (app.game3's tracker).
        val shown = state.currentBottomSheet
        if (shown is GameSelectionSheet) LaunchedEffect(shown) { GameSelectionListComposable({ onUserEvent(it) }, { onEvent(it) }) }
        ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = sheetState) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                when (val sheet = state.currentBottomSheet) {
                    is GameSelectionSheet -> sheet.games.forEach { game ->
                        Text(text = game.name.orEmpty())
                        game.modes.orEmpty().forEach { mode ->
                            Text(
                                text = "${mode.modeAlias.ifEmpty { mode.mode }} · ${mode.bet}",
                                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable {
                                    onEvent(RecommendedGameSelected(mode))
                                    // A challenge of the player's friend (GetGameListing) goes out for the game.
                                    if (state.isChallenge) onEvent(SendChallenge(game.id))
                                },
                            )
                        }
                    }
                    is ClearStateEvent -> {
                        TextButton(onClick = { onEvent(OpponentTypeSelected(FriendRequest.RandomUser)) }) {
                            Text(text = "Random opponent")
                        }
                        TextButton(onClick = { onEvent(OpponentTypeSelected(FriendRequest.FriendOrNemesis)) }) {
                            Text(text = "Friends and nemeses")
                        }
                    }
                    is FriendSelectionSheet -> (sheet.friends + sheet.nemesis).forEach { user ->
                        Text(
                            text = user.username,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable {
                                onEvent(FriendNemesisSelected(user))
                            },
                        )
                    }
                    else -> {}
                }
                // Back on the last sheet also closes the sheet, so that the host can open it again.
                TextButton(onClick = { if (state.bottomSheetStack.size <= 1) onDismiss(); onEvent(LowBalanceEvent) }) { Text(text = "Back") }
            }
        }
    }
}
