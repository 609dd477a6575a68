/*
 * The parts of a game's page (screens.UiHelpers.GameDetailContent) that it calls by name: the
 * page's body (the game, the wallet's counters, a 1V1 tab of the game's modes and a tournaments
 * tab, the how-to-play, practice and play-with-friends buttons), the loading overlay, the
 * how-to-play sheet, the play-now sheet (the shared one, sheet.ScreenUtils.PlayNowBottomSheet) and
 * the effects that launch the game engine (UnityLaunchLambda) and track the selected tab.
 */
package gamedetail

import app.dispatch.ActionLambda
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.base.TrackEvent
import app.base.UserEvents
import app.battle.DeferredActionRunner
import app.game.UnityLaunchLambda
import components.BackButton
import game.match.PlayNowState
import game.match.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheet.ScreenUtils
import androidx.compose.ui.graphics.Color

/** The page's two tabs, in pager order, as the tab event names them. */
private val tabNames = listOf("1V1", "TOURNAMENT")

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
 * The page itself: back, the game, the wallet's coins, gems and GG, the 1V1 tab (each of the
 * game's competitive modes with its entry fee) and the tournaments tab, then how to play and a
 * practice game or play with friends.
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
    val details = state.gameDetails ?: return
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackButton(Color.White) { navController.popBackStack() }
            Text(text = "${state.primaryCount ?: 0} coins · ${state.secondaryCount ?: 0} gems · ${state.tertiaryCount ?: 0} GG")
        }
        Text(text = details.game.name)
        Text(text = details.game.description)
        TabRow(selectedTabIndex = pagerState.currentPage) {
            tabNames.forEachIndexed { index, name ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(text = name) },
                )
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            Column {
                if (page == 0) {
                    details.competitiveGameModes.forEach { mode ->
                        Button(onClick = { onGameDetailEvent(OnChallengeModeSelectedEvent(mode)) }) {
                            Text(text = "${mode.alias ?: mode.gameType} · ${mode.entryFeeCoins ?: mode.entryFee.coins}")
                        }
                    }
                } else {
                    // A pick opens its page (ActionLambda case 15: tracked, then the tournament's route).
                    state.tournaments.forEach { tournament ->
                        TextButton(onClick = { ActionLambda(15, onUserEvent, state).invoke(tournament.id) }) { Text(text = tournament.name) }
                    }
                }
            }
        }
        // How to play, then the page's two actions as its decompiled layout builds them
        // (DeferredActionRunner kinds 5 and 6): a tracked practice game, and play with friends
        // (the friend-challenge page).
        val friendsToast = stringResource(2131820719)
        Row {
            TextButton(onClick = {
                onGameDetailEvent(OpenDetailsEvent())
                scope.launch { sheetState.show() }
            }) { Text(text = "How to play") }
            Button(onClick = {
                DeferredActionRunner(5, onUserEvent as Any, state as Any, Ue.f_2(scope.coroutineContext) as Any, onGameDetailEvent as Any).invoke()
            }) { Text(text = "Practice") }
            Button(onClick = { DeferredActionRunner(6, onUserEvent, friendsToast, onGameDetailEvent, state).invoke() }) {
                Text(text = "Play with friends")
            }
        }
    }
}
