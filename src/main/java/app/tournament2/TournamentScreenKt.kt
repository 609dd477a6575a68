/*
 * Renders a tournament detail screen in Compose. TournamentPage takes a Hilt-provided view model,
 * collects its state and passes it to TournamentContent. It also forwards the view model's
 * navigation results to the shared ChallengeViewModel. TournamentContent reports the screen's life
 * to the view model: ScreenOpened once, Refresh on every resume, and MessageShown after a toast.
 * It stacks an animated overlay, a bottom sheet that starts hidden, and the page body.
 * LoadingPlaceholder draws a skeleton of grey shimmer bars in the page's layout.
 */
package app.tournament2

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.match.MatchScreenLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import challenge.ChallengeViewModel
import app.ui.base.LayoutConfig
import app.base.UserEvents
import app.ui.components.AppBottomSheetScaffold
import app.ui.components.shimmerEffect
import tournament.TournamentDetailViewModel
import app.ui.match.TournamentPageEvent
import tournament.TournamentPageState
import navigation.HandleNavigationEvents
import app.util3.heightDp
import app.util3.launchGame
import app.util3.widthDp
import kotlinx.coroutines.launch

@Composable
internal fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().heightIn(min = heightDp(450)).padding(widthDp(16)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.width(widthDp(80)).height(heightDp(20)).shimmerEffect())
            Spacer(modifier = Modifier.width(widthDp(16)))
            Box(modifier = Modifier.width(widthDp(80)).height(heightDp(20)).shimmerEffect())
        }
        Spacer(modifier = Modifier.height(widthDp(8)))
        Box(modifier = Modifier.fillMaxWidth().height(heightDp(20)).shimmerEffect())
        Spacer(modifier = Modifier.height(widthDp(8)))
        Box(modifier = Modifier.fillMaxWidth().height(heightDp(20)).shimmerEffect())
        Spacer(modifier = Modifier.height(heightDp(16)))
        HorizontalDivider()
        Spacer(modifier = Modifier.height(heightDp(16)))
        Box(modifier = Modifier.width(widthDp(180)).height(heightDp(20)).shimmerEffect())
        Spacer(modifier = Modifier.height(heightDp(16)))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.width(widthDp(120)).height(heightDp(20)).shimmerEffect())
            Spacer(modifier = Modifier.width(widthDp(16)))
            Box(modifier = Modifier.width(widthDp(120)).height(heightDp(20)).shimmerEffect())
        }
    }
}

@Composable
fun TournamentPage(
    navController: NavController,
    navGraphViewModel: ChallengeViewModel,
    viewModel: TournamentDetailViewModel = hiltViewModel(),
    tournamentId: String,
    tournamentName: String
) {
    // Effects that are not navigation (results, tracked events) go to navGraphViewModel's
    // onUserEvents, so they land in the graph-scoped view model rather than this screen-scoped one.
    HandleNavigationEvents(navController, viewModel.navigationEvents) { key, _ ->
        navGraphViewModel.onUserEvents(key)
    }
    // collectAsState().value is read during composition, so every new state emission recomposes
    // the content. The back action only calls navigateUp.
    TournamentContent(
        tournamentId = tournamentId,
        onClick = { navController.navigateUp() },
        onSelect = viewModel::onUserEvents,
        onStatusChange = viewModel::onEvent,
        state = viewModel.uiState.collectAsState().value,
        layout = viewModel.tierState
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TournamentContent(
    tournamentId: String,
    onClick: () -> Unit,
    onSelect: (UserEvents) -> Unit,
    onStatusChange: (TournamentPageEvent) -> Unit,
    state: TournamentPageState,
    layout: LayoutConfig
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The flag is remembered here and handed to the body. This composable never changes it itself.
    val isRefreshing = remember { mutableStateOf(false) }

    // Reloads the tournament whenever the screen comes back to the foreground.
    DisposableEffect(lifecycle) {
        // Adding an observer to a lifecycle that is already resumed replays events up to
        // ON_RESUME. Refresh is therefore also sent on first composition, next to ScreenOpened.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onStatusChange(TournamentPageEvent.Refresh(tournamentId))
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops a stale callback from firing after the screen
        // leaves. Keying on lifecycle re-registers the observer if the owner changes.
        onDispose { lifecycle.removeObserver(observer) }
    }

    // When the dialog changes, the overlay subtree is discarded and rebuilt, which resets its
    // remembered state and restarts the visibility animation.
    key(state.currentDialog) {
        AnimatedVisibility(visible = state.isDialogVisible) {
            // The page's dialogs (entry, low balance, reward distribution, try again), drawn by
            // MatchScreenLambda's dialog kind; the low balance dialog's add-money goes to onSelect.
            MatchScreenLambda(state, onStatusChange, onSelect, 5).invoke(this, currentComposer, 0)
        }
    }

    val listState = rememberLazyListState()
    // skipHiddenState = false is what permits the Hidden initial value. The sheet stays off-screen
    // until something expands it.
    val sheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Hidden, skipHiddenState = false)
    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = sheetState,
        snackbarHostState = snackbarHostState
    )

    // Keying on Unit runs this once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        onStatusChange(TournamentPageEvent.ScreenOpened)
    }

    // Once the entry's game session is made (OpenUnityLambda), the game starts with its payload.
    LaunchedEffect(state.launchUnityGame) {
        if (state.launchUnityGame) launchGame(context, state.unityLaunchPayload.orEmpty(), null)
    }

    // Both keys restart the effect; the page's error message shows as a toast. MessageShown lets
    // the view model clear it, so an identical message can be shown again later.
    LaunchedEffect(state.hasError, state.error) {
        val message = state.error
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onStatusChange(TournamentPageEvent.MessageShown)
        }
    }

    // derivedStateOf makes readers recompose only when the boolean flips. Scrolling from index 0
    // to 3 flips it to true, while 3 to 5 causes no recomposition.
    val showScrollToTop = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // Swiping is disabled and the drag handle is empty, so the sheet closes only through onClose
    // or onDismissRequest. Both call hide in the remembered scope.
    AppBottomSheetScaffold(
        sheetContent = {
            TournamentSheetContent(
                state = state,
                onUserEvent = onSelect,
                onEvent = onStatusChange,
                onClose = { scope.launch { sheetState.hide() } }
            )
        },
        scaffoldState = scaffoldState,
        sheetContainerColor = Color.Transparent,
        sheetSwipeEnabled = false,
        onDismissRequest = { scope.launch { sheetState.hide() } },
        dragHandle = {},
        content = { paddingValues ->
            TournamentPageBody(
                paddingValues = paddingValues,
                isRefreshing = isRefreshing,
                layout = layout,
                listState = listState,
                state = state,
                onBack = onClick,
                onEvent = onStatusChange,
                showScrollToTop = showScrollToTop,
                tournamentId = tournamentId,
                scope = scope,
                onUserEvent = onSelect
            )
        }
    )
}
