/*
 * The parts of a game's page (screens.UiHelpers.GameDetailContent) that it calls by name: the
 * page's body (the first commit's layout, app.dispatch.ScreenContent2), the loading overlay, the
 * how-to-play sheet, the play-now sheet (the shared one, sheet.ScreenUtils.PlayNowBottomSheet) and
 * the effects that launch the game engine (UnityLaunchLambda) and track the selected tab.
 */
package gamedetail

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.base.Navigate
import app.base.TrackEvent
import app.base.UserEvents
import app.dispatch.ScreenContent2
import app.game.UnityLaunchLambda
import app.navigation2.AuthRoute
import game.match.PlayNowState
import game.match.UiState
import io.sentry.config.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheet.ScreenUtils

/** The page's two tabs, in pager order: the header's titles and the names the tab event gives them. */
val tabNames = listOf("1V1", "TOURNAMENT")

/** Opens the game engine with the state's payload when the state asks for it (UnityLaunchLambda). */
suspend fun CoroutineScope.handleGameLaunch(
    state: GameDetailState,
    context: Context,
    onGameDetailEvent: (GameDetailEvent) -> Unit,
    onUserEvent: (UserEvents) -> Unit,
) = UnityLaunchLambda(state, context, onGameDetailEvent, onUserEvent).invoke(this)

/** Tracks each page the pager settles on, by the tab's name. */
suspend fun observePagerTabs(pagerState: PagerState, onUserEvent: (UserEvents) -> Unit) =
    snapshotFlow { pagerState.currentPage }.collect { page ->
        onUserEvent(TrackEvent("app_game_details_tab_selected", mapOf("tab_selected" to tabNames.getOrElse(page) { "" })))
    }

/** Hides the play-now sheet, then tells the page that no sheet is shown. */
fun dismissPlayNowSheet(scope: CoroutineScope, sheetState: SheetState, onGameDetailEvent: (GameDetailEvent) -> Unit) {
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        onGameDetailEvent(ChangeBottomSheetStateEvent(BottomSheetState.Hidden))
    }
}

/** The player closed the how-to-play sheet. */
fun closeGameInfoSheet(onGameDetailEvent: (GameDetailEvent) -> Unit) =
    onGameDetailEvent(ChangeBottomSheetStateEvent(BottomSheetState.Closed))

/** A dimmed progress indicator over the page while it loads; back leaves the page. */
@Composable
fun GameDetailLoadingOverlay(onUserEvent: (UserEvents) -> Unit, onGameDetailEvent: (GameDetailEvent) -> Unit) {
    BackHandler { onUserEvent(UserEvents.OnBackClick) }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The game's information: its name, description and how to play, with a close button. */
@Composable
fun GameInfoSheetContent(
    state: GameDetailState,
    onGameDetailEvent: (GameDetailEvent) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
) {
    val game = state.gameDetails?.game ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = game.name)
        Text(text = game.description)
        if (game.howToPlay.isNotEmpty()) {
            Text(text = "How to play")
            Text(text = game.howToPlay)
        }
        TextButton(onClick = {
            scope.launch { sheetState.hide() }.invokeOnCompletion { closeGameInfoSheet(onGameDetailEvent) }
        }) { Text(text = "Close") }
    }
}

/**
 * The play-now sheet on the game page; the shared sheet's low-balance notice opens the page's
 * low-balance dialog.
 */
@Composable
fun PlayNowSheet(
    state: PlayNowState,
    onPlayNowEvent: (UiState) -> Unit,
    onUserEvent: (UserEvents) -> Unit,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    onGameDetailEvent: (GameDetailEvent) -> Unit,
) = ScreenUtils.PlayNowBottomSheet(
    state, { onPlayNowEvent(it as UiState) }, { onUserEvent(it as UserEvents) }, { onDismiss() }, sheetState,
    { onGameDetailEvent(BooleanEvent(it as Boolean)) }, currentComposer, 0,
)

/**
 * The page itself: the first commit's layout (app.dispatch.ScreenContent2 kind 1): the game's
 * header with its 1V1 and TOURNAMENT tabs over the pager of its pages, the practice and
 * play-with-friends actions, and back beside the wallet's coins, gems and GG. Over it, while the
 * state holds a low balance, the app's low-balance dialog: add money opens the store tab, as the
 * friends page's does; either button closes it.
 */
@Composable
fun GameDetailBody(
    state: GameDetailState,
    onUserEvent: (UserEvents) -> Unit,
    scope: CoroutineScope,
    onGameDetailEvent: (GameDetailEvent) -> Unit,
    pagerState: PagerState,
    sheetState: SheetState,
    navController: NavController,
) {
    ScreenContent2(state, onUserEvent, Ue.f_2(scope.coroutineContext), onGameDetailEvent, pagerState, sheetState, navController)
        .invoke(currentComposer, 0)
    if (state.lowBalanceDialog) a_2.d(
        { onGameDetailEvent(BooleanEvent(false)); onUserEvent(Navigate(AuthRoute(4))) },
        { onGameDetailEvent(BooleanEvent(false)) }, currentComposer, 0,
    )
}
