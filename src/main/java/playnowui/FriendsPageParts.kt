/*
 * The friends page's (battle folks, session UiHelpers.PlayNowScreen and PlayNowContent) callbacks,
 * effect and content blocks under the names the page gives them; the page's body and bottom sheet
 * are the first commit's (app.actions.FriendsScreenContent kinds 1 and 0), as are its entry effect
 * and its search reset (app.actions.EmptyStateCollectLambda and DeferredAction kind 0). The page
 * also starts the play-now flow with a challenged player (FriendsPageContent's play callback).
 */
package playnowui

import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.base.UserEvents
import app.eltavan.EltaVanEvent
import app.eltavan.EltaVanState
import app.eltavan.EltaVanViewModel
import app.eltavan.RemoveFriend
import app.eltavan.ReportUser
import app.eltavan.loadContacts
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import game.match.GetGameListing
import game.match.PlayNowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Callbacks into the friends view model. Kind 0 takes the contacts permission's answer: granted
 * reads the device's contacts into the page. Kind 1 takes the play-now sheet's low-balance notice
 * and shows the page's low-balance dialog.
 */
class ViewModelCallback(private val folks: EltaVanViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val granted = value as Boolean
            folks.mutableState.update { it.copy(enableContacts = granted) }
            if (granted) folks.viewModelScope.launch { folks.loadContacts() } else Unit
        }
        1 -> folks.mutableState.update { it.copy(lowBalanceDialog = value as Boolean) }
        else -> throw IllegalStateException("ViewModelCallback kind $kind")
    }
}

/** Hides the play-now sheet (kind 0). */
class SheetHideAction(private val scope: CoroutineScope, private val sheetState: SheetState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> scope.launch { sheetState.hide() }
        else -> throw IllegalStateException("SheetHideAction kind $kind")
    }
}

/** The bottom sheet's title: whom removing or reporting is about (kind 0). */
class SheetBodyContent(
    private val state: EltaVanState,
    private val onEvent: Function1<Any?, Any?>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        check(kind == 0) { "SheetBodyContent kind $kind" }
        when (val sheet = state.bottomSheetState) {
            is RemoveFriend -> Text(text = "Remove ${sheet.user.username.orEmpty()}?")
            is ReportUser -> Text(text = sheet.user?.username?.let { "Report $it?" } ?: "Report this player?")
            else -> {}
        }
    }
}

/**
 * The friends page's content (kind 0): PlayNowContent with the friends view model's events and a
 * play callback that starts the play-now flow with the challenged player and opens the play-now
 * sheet.
 */
class FriendsPageContent(
    private val state: EltaVanState,
    private val playNow: PlayNowViewModel,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val folks: EltaVanViewModel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        check(kind == 0) { "FriendsPageContent kind $kind" }
        android.support.v4.media.session.UiHelpers.PlayNowContent(
            state,
            { user ->
                playNow.onEvent(GetGameListing(true, user as FriendUser))
                scope.launch { sheetState.show() }
            },
            { folks.onEvent(it as EltaVanEvent) },
            { folks.onUserEvents(it as UserEvents) },
            currentComposer as runtime.Composer,
            0,
        )
    }
}
