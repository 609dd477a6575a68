/*
 * The parts of the tournament page that TournamentContent stacks: the bottom sheet's body (the
 * tournament's guide) and the page body under the bottom-sheet scaffold: the loading placeholder
 * until a tournament is known, then TournamentDetailContent (header, leaderboard, entry panel) and
 * the Rewards tab, which opens the tournament's prize distribution.
 */
package app.tournament2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.base.Navigate
import app.base.UserEvents
import app.navigation2.TournamentRewardRoute
import app.ui.base.LayoutConfig
import app.ui.match.TournamentPageEvent
import app.util3.widthDp
import com.fenvetra.battlebucks.R
import kotlinx.coroutines.CoroutineScope
import tournament.ButtonText
import tournament.TournamentPageState

@Composable
internal fun TournamentSheetContent(
    state: TournamentPageState,
    onUserEvent: (UserEvents) -> Unit,
    onEvent: (TournamentPageEvent) -> Unit,
    onClose: () -> Unit,
) {
    Column(modifier = Modifier.padding(widthDp(16))) {
        Text(text = state.getGuidelineInfo()?.toString() ?: "")
        TextButton(onClick = onClose) { Text(text = stringResource(R.string.close)) }
    }
}

@Composable
internal fun TournamentPageBody(
    paddingValues: PaddingValues,
    isRefreshing: MutableState<Boolean>,
    layout: LayoutConfig,
    listState: LazyListState,
    state: TournamentPageState,
    onBack: () -> Unit,
    onEvent: (TournamentPageEvent) -> Unit,
    showScrollToTop: State<Boolean>,
    tournamentId: String,
    scope: CoroutineScope,
    onUserEvent: (UserEvents) -> Unit,
) {
    if (state.tournament == null) {
        Column(modifier = Modifier.padding(paddingValues)) { LoadingPlaceholder() }
    } else {
        // Drawn before the decompiled body, whose groups the headless composer reads by position.
        // The Rewards tab of the view model's tabItems (battle royale tournaments) opens the
        // tournament's prize distribution (TournamentRewardRoute).
        state.tabItems.filter { it.title == ButtonText.REWARDS }.forEach {
            TextButton(onClick = { onUserEvent(Navigate(TournamentRewardRoute(tournamentId, state.tournamentData?.game?.name ?: ""))) }) {
                Text(text = stringResource(R.string.rewards_heading))
            }
        }
        @Suppress("UNCHECKED_CAST")
        TournamentDetailContent(
            isRefreshing as MutableState<Any?>, Se.d0_2(layout), listState, state, onBack, onEvent as (Any) -> Unit,
            showScrollToTop as State<Any?>, tournamentId, Ue.f_2(scope.coroutineContext), onUserEvent as (Any) -> Unit,
        ).invoke(paddingValues, currentComposer, 0)
    }
}
