/*
 * Builds the home screen of the reward flow as a stack of layers: a dark background with artwork,
 * a full-screen WebView, a loading shimmer, and overlays for errors, challenges, the daily reward
 * dialog and a custom ad. HomeScreen collects state from GamesNowViewModel, PlayNowViewModel and
 * AnalyticsSink and picks which overlays to draw from flags in that state. Each overlay reports
 * back through view model callbacks, so dismissing one means changing view model state.
 * PlayNowContent draws the layered page and passes the created WebView up to HomeScreen, which
 * keeps it so the system back button walks the web history first. FadingContainer hands its
 * content a modifier with an animated alpha.
 */
@file:JvmName("HomeScreenKt")

package app.reward

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import ads.CustomAdOverlay
import app.R
import app.base.UserEvents
import challenge.ChallengeBottomSheet
import customad.AnalyticsSink
import app.claims.DailyRewardViewModel
import app.loading.DashboardState
import dimens.scaledDp
import dimens.scaledIntDp
import home.GamesNowViewModel
import home.HomeAction
import home.MarkPreOpened
import home.NavigateToStories
import home.HomeScreenState
import kotlinx.coroutines.launch
import challenge.ChallengeViewModel
import navigation.HandleNavigationEvents
import game.match.PlayNowViewModel
import app.billing.AuthDimensions
import rewards.RewardDialogHost
import sheets.ModalSheetHost
import app.webview.WebViewScreen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    rootNavController: NavHostController,
    dashBoardState: DashboardState,
    viewModel: GamesNowViewModel,
    isActive: Boolean,
    playNowViewModel: PlayNowViewModel = hiltViewModel(),
    analyticsSink: AnalyticsSink = hiltViewModel(),
    onEvent: (event: GameOnEvent) -> Unit,
    onBack: () -> Unit,
    navGraphViewModel: ChallengeViewModel
) {

    // Keyed on a constant, so the ad coroutine starts once when HomeScreen enters composition, not
    // on every recomposition.
    LaunchedEffect(true) {
        viewModel.showAdCoroutine()
    }
    val state by viewModel.uiStateFlow.collectAsState()
    val playNowState by playNowViewModel.uiState.collectAsState()

    val profileBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val claimLoadingBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = {
            true
        })

    val claimRequest by analyticsSink.claimRequestFlow.collectAsState()
    val homeScope2 = rememberCoroutineScope()
    // Remembered so the dismiss log measures from the first composition. For example, composed at
    // 10,000 ms and dismissed at 14,500 ms gives a screenDurationMs of 4,500.
    val screenStartTime = remember { System.currentTimeMillis() }
    var dayOpenedCount by remember { mutableStateOf(0) }

    // Held in Compose state and filled through PlayNowContent's onRefresh, which the WebView calls
    // when it is created. The BackHandler at the end of HomeScreen reads it.
    var webViewRef by remember { mutableStateOf<WebView?>(null) }
    // Whether the WebView has history, read again each time one of its pages finishes loading.
    var canGoBack by remember { mutableStateOf(false) }

    // Navigation events from GamesNowViewModel are also forwarded to the challenge view model. The
    // PlayNowViewModel events on the next line are only navigated.
    HandleNavigationEvents(rootNavController, viewModel.navigationEvents) { event, _ ->
        navGraphViewModel.onUserEvents(event)
    }
    HandleNavigationEvents(rootNavController, playNowViewModel.navigationEvents)
    // The daily reward's messages (a claim's, a failed claim's) show as toasts while the home page
    // shows, also once the dialog has closed before the server answered.
    val dailyRewardViewModel = hiltViewModel<DailyRewardViewModel>()
    HandleNavigationEvents(rootNavController, dailyRewardViewModel.navigationEvents)
    Box(modifier = Modifier.fillMaxSize()) {
        // The callbacks are rewired here: onBack opens the claim-loading sheet helper, onRefresh
        // stores the WebView reference, and onRetry (a page has loaded) notes whether the WebView
        // can go back, then calls HomeScreen's own onBack.
        PlayNowContent(
            dashBoardState, state, isActive,
            viewModel::handleEvent,
            viewModel::onUserEvents,
            onBack = { homeScope2.bottomSheetState(viewModel, claimLoadingBottomSheetState) },
            onRefresh = { webViewRef = it },
            onRetry = { canGoBack = webViewRef?.canGoBack() == true; onBack() })
    }

    // Overlay shimmer
    AnimatedVisibility(visible = state.isCharacterLoading) {
        LoadingSection()
    }
    // The request's "day" parameter is a 1-based day number kept as a string. It is converted to a
    // list index in the effect below.
    val claimDay = claimRequest.params?.get("day")
    // The modal sheet host is shown only while the play-now flow has a sheet open. It collects the
    // same uiState flow again as sheetPlayNowState.
    if (playNowState.currentBottomSheet != null) {
        val sheetPlayNowState by playNowViewModel.uiState.collectAsState()

        ModalSheetHost(
            state = sheetPlayNowState,
            onEvent = playNowViewModel::onEvent,
            onUserEvents = playNowViewModel::onUserEvents,
            onBack = { homeScope2.launch { profileBottomSheetState.hide() } },
            betSheetState = profileBottomSheetState,
            onGamesEvent = { viewModel.handleEvent(it) },
        )
    }

    // Drawn only while the home state has the play-now sheet open. Retry reuses the same sheet
    // helper as PlayNowContent's onBack.
    if (state.homeFeedBottomSheet) {
        ChallengeBottomSheet(
            rootNavController = rootNavController,
            bottomSheetState = claimLoadingBottomSheetState,
            isLoading = null,
            onRetry = { homeScope2.bottomSheetState(viewModel, claimLoadingBottomSheetState) }
        )
    }

    // Overlay daily reward dialog
    val dailyRewardRequest = state.homeFeedDialogueBox
    if (dailyRewardRequest != null) {
        val uiState by dailyRewardViewModel.mutableState.collectAsState()
        // Each opening of the dialog loads the week's rewards (DeferredAction kind 14: the status
        // refresh).
        LaunchedEffect(dailyRewardRequest) { app.dispatch.DeferredAction(dailyRewardViewModel, 14)() }

        // Runs again whenever the day parameter, the reward list or the claim's success changes.
        // It logs only after rewards have loaded and the claim request succeeded.
        LaunchedEffect(claimDay, uiState.processedReward, claimRequest.isSuccess) {
            if (uiState.processedReward.isNotEmpty() && claimRequest.isSuccess) {
                // For example, day "3" gives index 2, so rewards[2] is logged with daysUnlocked 3.
                // A missing or non-numeric day falls back to index -1, getOrNull returns null, and
                // nothing is logged.
                val dayIndex = claimDay?.toIntOrNull()?.minus(1)
                val item = uiState.processedReward.getOrNull(dayIndex ?: -1)

                if (item != null) {
                    analyticsSink.logDayUnlocked(
                        streakCount = uiState.dayIndex,
                        daysUnlocked = dayIndex?.plus(1) ?: -1,
                        rewardType = item.reward
                    )
                }
            }
        }

        // A request made with showOnlyIfClaimable shows the dialog only when something is
        // claimable; any other request shows it as soon as rewards have loaded.
        if ((uiState.anyClaimable && dailyRewardRequest.showOnlyIfClaimable) || (!dailyRewardRequest.showOnlyIfClaimable && uiState.processedReward.isNotEmpty())
        ) {
            LaunchedEffect(key1 = dailyRewardRequest) {
                // The reward type is that of the reward whose day is today's (dayIndex), or "null"
                // when no reward matches.
                viewModel.logRewardScreenViewed(
                    streakCount = uiState.dayIndex,
                    claimableDay = uiState.dayIndex,
                    rewardType = uiState.processedReward
                        .firstOrNull { it.day == uiState.dayIndex }?.reward
                        .toString()
                )
            }


            // Both claiming and watching an ad dismiss the reward screen, send a Refresh event to
            // the caller and add to dayOpenedCount. Watching an ad also tells analyticsSink to
            // start loading.
            // A claim refreshes the dashboard once the server has granted it, so the top bar's
            // wallet holds the reward.
            RewardDialogHost(
                uiState = uiState,
                onEvent = { dailyRewardViewModel.claimReward { onEvent(GameOnEvent.Refresh) } },
                onRewardClaimed = {
                    viewModel.rewardsScreenDismiss()
                    dayOpenedCount++
                },
                onWatchAd = {
                    analyticsSink.startLoading()
                    viewModel.rewardsScreenDismiss()
                    onEvent(GameOnEvent.Refresh)
                    dayOpenedCount++
                },
                onDismiss = {
                    viewModel.logRewardScreenDismissed(
                        streakCount = uiState.dayIndex,
                        claimableDay = uiState.dayIndex,
                        screenDurationMs = System.currentTimeMillis() - screenStartTime,
                        totalDaysOpened = dayOpenedCount
                    )
                    viewModel.rewardsScreenDismiss()
                },
                viewModel = dailyRewardViewModel
            )

        }
    }
    // Custom ad overlay
    if (claimRequest.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Shown while the claim request is loading. When the ad finishes, the reward is
            // claimed, the screen is dismissed and the caller refreshes, so this claim does
            // not go through the dialog's onEvent.
            CustomAdOverlay(
                state = claimRequest,
                onEvent = analyticsSink::onEvent,
                onAdFinished = {
                    // The wallet is refreshed again once the claim has landed: the refresh
                    // below can reach the server before the claim does.
                    dailyRewardViewModel.claimReward { onEvent(GameOnEvent.Refresh) }
                    viewModel.rewardsScreenDismiss()
                    onEvent(GameOnEvent.Refresh)
                }
            )
        }
    }
    // Back presses are intercepted only while the WebView has history; otherwise they reach the
    // next handler.
    BackHandler(enabled = canGoBack) {
        webViewRef?.goBack()
    }
}

@Composable
fun PlayNowContent(
    dashBoardState: DashboardState,
    state: HomeScreenState,
    isActive: Boolean,
    onClick: (event: HomeAction) -> Unit,
    onNavigate: (UserEvents) -> Unit,
    onBack: () -> Unit,
    onRefresh: (WebView) -> Unit,
    onRetry: () -> Unit,
) {
    // Opens the story group that is waiting to be opened once, then marks it opened. A null value
    // sends nothing.
    LaunchedEffect(state.preOpenStoryGroupId) {
        state.preOpenStoryGroupId?.let {
            onClick(NavigateToStories(it))
            onClick(MarkPreOpened(it))
        }
    }
    var shouldLoadWeb by remember { mutableStateOf(false) }
    // Sets shouldLoadWeb to true on first composition and whenever the dashboard or home state
    // changes. The lifecycle observer and the dispose block below set it back to false.
    LaunchedEffect(true, dashBoardState, state, shouldLoadWeb) {
        shouldLoadWeb = true
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // The observer is removed on dispose or when the lifecycle owner changes, so it never stays
    // registered on a lifecycle that outlives this composable.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                shouldLoadWeb = false
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Clears the flag when PlayNowContent leaves composition, even if no ON_DESTROY event arrived.
    DisposableEffect(Unit) {
        onDispose {
            shouldLoadWeb = false
        }
    }

    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // Converts the screen size from dp to pixels as a width and height pair. For example, 360 by
    // 800 dp at density 3 gives 1080 by 2400 px.
    val screenSizePx = with(LocalDensity.current) {
        configuration.screenWidthDp.dp.toPx().toInt() to configuration.screenHeightDp.dp.toPx().toInt()
    }

    // Children are drawn in order: flare, background and foliage artwork first, then the WebView
    // over them, then the loading and content layers on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF0F0E0E), Color(0xFF191A1B), Color(0xFF0A0909))
                )
            )
    ) {
        with(LocalDensity.current) {
            val horizontalOffset = 200.dp.toPx()
            val verticalOffset = 100.dp.toPx()
        }

        // Flare
        Image(
            painter = painterResource(id = R.drawable.flare),
            contentDescription = stringResource(id = R.string.bg_flare),
            modifier = Modifier
                .fillMaxWidth()
                .height(464.62.scaledDp)
                .align(Alignment.TopCenter)
                .offset(y = (-100).scaledIntDp),
            contentScale = ContentScale.FillWidth
        )

        // Main background
        Image(
            painter = painterResource(id = R.drawable.bg),
            contentDescription = stringResource(id = R.string.home_background),
            modifier = Modifier
                .fillMaxWidth()
                .height(464.62.scaledDp)
                .align(Alignment.Center),
            contentScale = ContentScale.FillWidth
        )
        // Foliage
        Image(
            painter = painterResource(id = R.drawable.fdw),
            contentDescription = stringResource(id = R.string.foliage),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.35f)
                .align(Alignment.BottomCenter)
                .offset(y = 47.scaledIntDp),
            contentScale = ContentScale.FillWidth
        )

        // onCreated is the onRefresh callback, which hands the WebView instance to
        // HomeScreen for back handling.
        WebViewScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(0.5.dp)
                .background(Color.Transparent),
            url = "https://store.gamestore.example//player",
            token = state.webAuthToken,
            dimensionInPixels = AuthDimensions(screenSizePx.first, screenSizePx.second),
            onReload = { },
            onPageLoadComplete = { onRetry() },
            onCreated = onRefresh
        )

        // Overlay shimmer
        AnimatedVisibility(
            visible = state.isLoading,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(tween(800)),
            exit = fadeOut(tween(800))
        ) {
            LoadingSection()
        }
        // Paired with the shimmer above on the same isLoading flag, so exactly one is visible. The
        // two overlap only during their 800 ms cross-fade.
        AnimatedVisibility(
            visible = !state.isLoading,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent),
            enter = fadeIn(tween(800)),
            exit = fadeOut(tween(800))
        ) {
            // FadingContainer keeps PlayNowScreen composed while isActive toggles and animates
            // only its alpha.
            FadingContainer(visible = isActive) { fadeModifier ->
                Box(modifier = fadeModifier) {
                    PlayNowScreen(
                        dashBoardState = dashBoardState,
                        state = state,
                        screenWidthDp = screenWidthDp
                    )
                }
            }
        }
    }
}

@Composable
fun FadingContainer(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit
) {
    // Starting at 0 means the first show always fades in from transparent, even when visible is
    // already true.
    val alpha = remember { Animatable(0f) }   // always 0 at start

    // A change in visible restarts the effect. This cancels any running animation and moves from
    // the current alpha toward 1 or 0 over 500 ms.
    LaunchedEffect(visible) {
        alpha.animateTo(
            targetValue = if (visible) 1f else 0f,
            animationSpec = tween(500)
        )
    }

    content(
        modifier.alpha(alpha.value)
    )
}
