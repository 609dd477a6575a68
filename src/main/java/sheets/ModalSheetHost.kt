/*
 * The home page's play-now sheet: the shared play-now bottom sheet (sheet.ScreenUtils) with the
 * home page's callbacks. Its low-balance notice opens the home page's own low-balance dialog.
 */
package sheets

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.base.UserEvents
import game.match.PlayNowState
import game.match.UiState
import home.HomeAction
import home.ToggleLowBalanceDialog
import sheet.ScreenUtils

@Composable
fun ModalSheetHost(
    state: PlayNowState,
    onEvent: (UiState) -> Unit,
    onUserEvents: (UserEvents) -> Unit,
    onBack: () -> Unit,
    betSheetState: SheetState,
    onGamesEvent: (HomeAction) -> Unit,
) = ScreenUtils.PlayNowBottomSheet(
    state,
    { onEvent(it as UiState) },
    { onUserEvents(it as UserEvents) },
    onBack,
    betSheetState,
    { onGamesEvent(ToggleLowBalanceDialog(it as Boolean)) },
    currentComposer,
    0,
)
