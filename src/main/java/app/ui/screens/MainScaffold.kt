/*
 * The main dashboard (graph destination AuthRoute, serialized as "MainRoute", deep link
 * dashboard_screen?tabIndex): the top bar (HeaderComposable: the player's name, balances and
 * notifications) over the main screen's body (RewardScreenContent: the five pages of
 * PagerContentLambda, battle road, games, home, friends and store, with the bottom bar). The
 * route's tabIndex picks the first page (2, home, by default). The dashboard view model
 * (WalletViewModel) loads the profile, balances, battle road and notification count; a missing
 * date of birth or character sends the player to age verification or web onboarding from there.
 * Back returns to the home page, and on the home page leaves the app (onDismiss).
 */
package app.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.loading.SetLoadingState
import app.loading.WalletViewModel
import app.tasks.HeaderComposable
import app.tasks.RewardScreenContent
import app.tasks.delayedAction
import challenge.ChallengeViewModel
import home.GamesNowViewModel
import kotlinx.coroutines.launch
import navigation.HandleNavigationEvents

/** The dashboard's pages: battle road, games, home, friends, store. */
private const val PAGE_COUNT = 5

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
    val gamesNowViewModel = hiltViewModel<GamesNowViewModel>()
    val gameScreenViewModel = hiltViewModel<md.m>()
    HandleNavigationEvents(navController, walletViewModel.navigationEvents)
    val state by walletViewModel.state.collectAsState()
    val pagerState = rememberPagerState(initialPage = tabIndex.coerceIn(0, PAGE_COUNT - 1)) { PAGE_COUNT }
    val scope = rememberCoroutineScope()
    // The top bar's states (the store page's title, subtitle, path id and address, its own flag,
    // a purchase's dialog and currency), the store page's (what its four callbacks report), the
    // bottom bar's visibility and the loader's flag.
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    val pathId = remember { mutableStateOf("") }
    val url = remember { mutableStateOf("") }
    val coinsEvent = remember { mutableStateOf<Any>(false) }
    val purchaseShown = remember { mutableStateOf(false) }
    val purchaseOfGems = remember { mutableStateOf(false) }
    val storeMessage = remember { mutableStateOf<Any?>(null) }
    val storeWebView = remember { mutableStateOf<Any?>(null) }
    val storeFlag = remember { mutableStateOf<Any?>(false) }
    val storeLoading = remember { mutableStateOf(true) }
    val storeWebViewShown = remember { mutableStateOf(true) }
    val barShown = remember { mutableStateOf(true) }
    val reloading = remember { mutableStateOf(false) }
    // Without the initial loading, or once the balances have arrived, the first loading is over,
    // so a refresh (the home page's) loads the dashboard again.
    val balancesLoaded = state.walletBalance != null
    LaunchedEffect(enableInitialLoading, balancesLoaded) {
        if (!enableInitialLoading || balancesLoaded) walletViewModel.onEvent(SetLoadingState(false))
    }
    BackHandler {
        if (pagerState.currentPage != 2) scope.launch { delayedAction(pagerState) } else onDismiss()
    }
    Column(modifier = Modifier.fillMaxSize()) {
        HeaderComposable(
            "", Ue.f_2(scope.coroutineContext), pagerState, state, navController, gamesNowViewModel,
            title, subtitle, pathId, url, coinsEvent, purchaseShown, purchaseOfGems,
        )
        Box(modifier = Modifier.weight(1f)) {
            RewardScreenContent(
                pagerState, enableInitialLoading, state, walletViewModel, scope, onDismiss, barShown,
                navController as NavHostController, gameScreenViewModel, gamesNowViewModel, pagerState.currentPage == 2,
                navGraphViewModel, title, subtitle, reloading, storeMessage, storeWebView, storeLoading, storeWebViewShown, storeFlag,
            )(this)
        }
    }
}
