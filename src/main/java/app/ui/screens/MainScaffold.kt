/*
 * The main dashboard (graph destination AuthRoute, serialized as "MainRoute", deep link
 * dashboard_screen?tabIndex): a top bar with the player's name, balances and notification bell,
 * the five tabs (battle road, store, home, friends, games) and the open tab's page. The route's
 * tabIndex picks the first tab (2, home, by default). The dashboard view model (WalletViewModel)
 * loads the profile, balances, battle road and notification count; a missing date of birth or
 * character sends the player to age verification or web onboarding from there. Back on the
 * dashboard leaves the app (onDismiss).
 */
package app.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import android.support.v4.media.session.b_2
import app.base.Navigate
import app.core.AppHelpers
import app.loading.ResetEvent
import app.loading.SetLoadingState
import app.loading.WalletViewModel
import app.navigation2.CartScreen
import app.navigation2.GameDetailViewModel
import app.navigation2.HistoryScreen
import app.reward.GameOnEvent
import app.reward.HomeScreen
import app.tasks.tabSelectedEvent
import app.ui.common.GamesTabScreen
import app.ui.helpers.ComposeHelpers
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import home.GamesNowViewModel
import kotlinx.coroutines.launch
import navigation.HandleNavigationEvents
import navigation.navigate

/** The dashboard's tabs in page order, with the name their selection is tracked under. */
private val dashboardTabs = listOf(
    R.string.tab_battle_road to "battle_road",
    R.string.tab_store to "store",
    R.string.tab_home to "home",
    R.string.friends to "friends",
    R.string.tab_games to "games",
)

@Composable
fun ScreenUtils.MainScaffold(
    navController: NavController,
    navGraphViewModel: ChallengeViewModel,
    tabIndex: Int,
    enableInitialLoading: Boolean,
    isNewUser: Boolean,
    challengeType: Int,
    onDismiss: () -> Unit,
    viewModel: WalletViewModel? = null,
) {
    val walletViewModel = viewModel ?: hiltViewModel<WalletViewModel>()
    HandleNavigationEvents(navController, walletViewModel.navigationEvents)
    val state by walletViewModel.state.collectAsState()
    val pagerState = rememberPagerState(initialPage = tabIndex.coerceIn(0, dashboardTabs.size - 1)) { dashboardTabs.size }
    val scope = rememberCoroutineScope()
    LaunchedEffect(enableInitialLoading) {
        if (!enableInitialLoading) walletViewModel.onEvent(SetLoadingState(false))
    }
    BackHandler { onDismiss() }
    Scaffold(
        topBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                TextButton(onClick = { navigate(navController, Navigate(HistoryScreen)) }) {
                    Text(text = state.username)
                }
                // The balances open the wallet.
                TextButton(onClick = { navigate(navController, Navigate(CartScreen)) }) {
                    Text(
                        text = stringResource(R.string.stats_coins_label) + " ${state.walletBalance ?: 0} · " +
                            stringResource(R.string.reward_gems) + " ${state.gemsBalance ?: 0} · GG ${state.ggBalance ?: 0}",
                    )
                }
                TextButton(onClick = { navigate(navController, Navigate(GameDetailViewModel)) }) {
                    Text(text = stringResource(R.string.notifications_title) + if (state.newNotification) " (${state.notificationCount})" else "")
                }
            }
        },
        bottomBar = {
            TabRow(selectedTabIndex = pagerState.currentPage) {
                dashboardTabs.forEachIndexed { index, (label, name) ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            scope.launch {
                                pagerState.scrollToPage(index)
                                tabSelectedEvent(pagerState, walletViewModel, name)
                            }
                        },
                        text = { Text(text = stringResource(label)) },
                    )
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
                when (page) {
                    0 -> ComposeHelpers.SolmeNoScreen(
                        navController,
                        state,
                        null,
                        { rewardId, level, _, rewardType -> walletViewModel.claimSolmeNoReward(rewardId, level, rewardType) },
                        currentComposer,
                        0,
                    )
                    // The store page talks to the app through the native bridge; its four callbacks
                    // have nothing to do on the dashboard.
                    1 -> AppHelpers.StoreScreen(navController, null, pagerState, {}, {}, {}, {}, currentComposer, 0)
                    2 -> HomeScreen(
                        rootNavController = navController as NavHostController,
                        dashBoardState = state,
                        viewModel = hiltViewModel<GamesNowViewModel>(),
                        isActive = pagerState.currentPage == 2,
                        onEvent = { if (it == GameOnEvent.Refresh) walletViewModel.onEvent(ResetEvent) },
                        onBack = { walletViewModel.onEvent(ResetEvent) },
                        navGraphViewModel = navGraphViewModel,
                    )
                    3 -> b_2.a(navController, navGraphViewModel, null, null)
                    else -> GamesTabScreen(navController, hiltViewModel(), currentComposer, 0)
                }
            }
        }
    }
}
