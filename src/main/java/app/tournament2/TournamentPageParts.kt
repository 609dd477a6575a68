/*
 * The parts of the tournament page that TournamentContent stacks: the overlay with the page's
 * current dialog (entry fee, low balance, reward distribution, try again) and a close that hides
 * it, the bottom sheet's body (the tournament's guide) and the page body under the bottom-sheet
 * scaffold: the loading placeholder until a tournament is known, then the page header
 * (screens.UiHelpers.TournamentPage).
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.base.UserEvents
import app.ui.base.LayoutConfig
import app.ui.match.TournamentPageEvent
import app.util3.widthDp
import com.fenvetra.battlebucks.R
import kotlinx.coroutines.CoroutineScope
import screens.UiHelpers
import tournament.EntryDialog
import tournament.LowBalanceDialog
import tournament.RewardDistributionDialog
import tournament.ToggleDialog
import tournament.TournamentPageState
import tournament.TryDialog

@Composable
internal fun TournamentOverlay(state: TournamentPageState, onEvent: (TournamentPageEvent) -> Unit, onUserEvent: (UserEvents) -> Unit) {
    // ToggleDialog's defaults hide the dialog.
    Dialog(onDismissRequest = { onEvent(ToggleDialog()) }) {
        Column(modifier = Modifier.padding(widthDp(16))) {
            when (state.currentDialog) {
                is EntryDialog -> Text(text = stringResource(R.string.entry_fee_dialog_title))
                is LowBalanceDialog -> Text(text = stringResource(R.string.low_balance_message))
                is RewardDistributionDialog -> Text(text = stringResource(R.string.reward_dialog_title))
                is TryDialog -> Text(text = stringResource(R.string.tournament_try_dialog_title))
                else -> Unit
            }
            TextButton(onClick = { onEvent(ToggleDialog()) }) { Text(text = stringResource(R.string.close)) }
        }
    }
}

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
    Column(modifier = Modifier.padding(paddingValues)) {
        if (state.tournament == null) {
            LoadingPlaceholder()
        } else {
            UiHelpers.TournamentPage(tournamentPageState = state, onNavigateUp = onBack, onExpandedClick = {})
        }
    }
}
