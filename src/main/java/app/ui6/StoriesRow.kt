/*
 * The wallet screen (graph kind 9, route CartScreen, opened from the balances on a game's page):
 * the player's coins, gems, trophies and GG as kept in Room, and the transaction history, which
 * opens as a sheet over the screen and closes again (ToggleHistory, through ReceiverDispatchLambda
 * case 6). Opening it reloads the wallet from the server (the purchase view model's GameDetailEvent).
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.UserEvents
import app.billing2.GameDetailEvent
import app.reward.ReceiverDispatchLambda
import app.toggle.ToggleHistory
import app.toggle.WalletScreenViewModel
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.presentation.MainActivity
import navigation.HandleNavigationEvents

@Composable
fun StoriesRow(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: WalletScreenViewModel?) {
    val walletViewModel = viewModel ?: hiltViewModel<WalletScreenViewModel>()
    HandleNavigationEvents(navController, walletViewModel.navigationEvents)
    val onToggleHistory = remember(walletViewModel) { ReceiverDispatchLambda(6, walletViewModel) }
    val state by walletViewModel.uiState.collectAsState()
    // The balances as the purchase view model last saved them from the server (Room's wallet row).
    val activity = LocalContext.current as MainActivity
    val wallet by remember(activity) { activity.appViewModel.walletRepository.observeWallet() }.collectAsState(null)
    LaunchedEffect(activity) { activity.appViewModel.handleEvent(GameDetailEvent) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { walletViewModel.onUserEvents(UserEvents.OnBackClick) }) {
            Text(text = stringResource(R.string.back))
        }
        Text(text = stringResource(R.string.wallet_title))
        Text(text = stringResource(R.string.stats_coins_label) + " ${wallet?.coins ?: 0}")
        Text(text = stringResource(R.string.reward_gems) + " ${wallet?.gems ?: 0}")
        Text(text = stringResource(R.string.three_stats_third_label) + " ${wallet?.trophies ?: 0}")
        Text(text = "GG ${wallet?.ggCoin ?: 0}")
        val history = state.historyBottomSheet
        if (history == null) {
            Button(onClick = { onToggleHistory(ToggleHistory(true)) }) {
                Text(text = stringResource(R.string.wallet_history))
            }
        } else {
            Text(text = stringResource(R.string.wallet_history))
            if (history.transactions.isEmpty()) Text(text = stringResource(R.string.no_history))
            history.transactions.forEach { Text(text = it.toString()) }
            TextButton(onClick = { onToggleHistory(ToggleHistory(false)) }) {
                Text(text = stringResource(R.string.close))
            }
        }
    }
}
