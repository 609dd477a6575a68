/*
 * The friends page's (battle folks, session UiHelpers.PlayNowScreen and PlayNowContent) callbacks,
 * effect and content blocks under the names the page gives them. The page's body lists the
 * player's friends (all, suckers or nemeses), the players in the spotlight and, while a search is
 * typed, the users found; a player's name opens the spotlight sheet (their records, challenge, add
 * friend), a friend's Remove and a found user's Report open the page's bottom sheet, which asks
 * to confirm. The page also starts the play-now flow with a challenged player
 * (FriendsPageContent's play callback). The page's entry effect and its search reset are the
 * first commit's (app.actions.EmptyStateCollectLambda and DeferredAction kind 0).
 */
package playnowui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.base.UserEvents
import app.eltavan.ChangeBottomSheetState
import app.actions.DeferredAction
import app.eltavan.EltaVanEvent
import app.eltavan.EltaVanState
import app.eltavan.EltaVanViewModel
import app.eltavan.FocusChange
import app.eltavan.RemoveFriend
import app.eltavan.RemoveFriendClickedEvent
import app.eltavan.ReportUser
import app.eltavan.SearchFriendTextChange
import app.eltavan.SetSpotlightVisibleEvent
import app.eltavan.SpotLightDialogData
import app.eltavan.SwitchList
import app.eltavan.UpdateSpotLightDialogData
import app.eltavan.loadContacts
import app.friends.AllFriendsAudience
import app.friends.NemesisOnlyAudience
import app.friends.SuckersOnlyAudience
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightUserData
import com.fenvetra.battlebucks.data.dto.response_body.User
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
            is ReportUser -> Text(text = "Report ${sheet.user?.username.orEmpty()}?")
            else -> {}
        }
    }
}

/**
 * The page's two scaffold blocks: built with the scope before onEvent it is the bottom sheet's
 * body (confirm or cancel the removal or report), with onEvent first it is the page's body.
 */
class ScaffoldContent private constructor(
    private val state: EltaVanState,
    private val onUserEvent: Function1<Any?, Any?>,
    private val onEvent: Function1<Any?, Any?>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val kind: Int,
) {
    constructor(state: EltaVanState, onUserEvent: Function1<Any?, Any?>, scope: CoroutineScope, onEvent: Function1<Any?, Any?>, sheetState: SheetState) :
        this(state, onUserEvent, onEvent, scope, sheetState, 0)

    constructor(state: EltaVanState, onUserEvent: Function1<Any?, Any?>, onEvent: Function1<Any?, Any?>, scope: CoroutineScope, sheetState: SheetState) :
        this(state, onUserEvent, onEvent, scope, sheetState, 1)

    @Composable
    operator fun invoke(receiver: Any?) = when (kind) {
        0 -> SheetBody()
        else -> PageBody()
    }

    private fun closeSheet() {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onEvent(ChangeBottomSheetState(null)) }
    }

    private fun openSheet(sheet: app.ui.screens.UiHelpers) {
        onEvent(ChangeBottomSheetState(sheet))
        scope.launch { sheetState.show() }
    }

    private fun openSpotlight(user: SpotlightUserData, isFriend: Boolean) {
        // Showing the dialog loads the player's records, so they are marked as on their way.
        onEvent(UpdateSpotLightDialogData(SpotLightDialogData(isFriend, isFriend, SpotlightData(0, user), null, false, isLoadingTiers = true)))
        onEvent(SetSpotlightVisibleEvent(true))
    }

    @Composable
    private fun SheetBody() {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Button(onClick = {
                onEvent(RemoveFriendClickedEvent)
                closeSheet()
            }) { Text(text = if (state.bottomSheetState is ReportUser) "Report" else "Remove") }
            TextButton(onClick = { closeSheet() }) { Text(text = "Cancel") }
        }
    }

    @Composable
    private fun PageBody() {
        val focusManager = LocalFocusManager.current
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = "Battle folks")
            OutlinedTextField(
                value = state.searchText,
                onValueChange = { onEvent(SearchFriendTextChange(it)) },
                modifier = Modifier.onFocusChanged { onEvent(FocusChange(it.isFocused)) },
                placeholder = { Text(text = "Search players") },
            )
            if (state.loading) CircularProgressIndicator()
            state.error?.let { Text(text = it) }
            if (state.searchText.isNotEmpty()) {
                // The first commit's reset (DeferredAction kind 0): empty search text, no results, no focus.
                TextButton(onClick = { DeferredAction(scope as Ue.f_2, onEvent, focusManager, 0).invoke() }) { Text(text = "Clear") }
                state.searchResults.orEmpty().filterNotNull().forEach { user -> UserRow(user) }
                return@Column
            }
            Row {
                listOf(AllFriendsAudience.allFriends, SuckersOnlyAudience.suckersOnly, NemesisOnlyAudience.nemesisOnly).forEach { audience ->
                    TextButton(onClick = { onEvent(SwitchList(audience)) }) { Text(text = audience.label) }
                }
            }
            // The chosen list's players who are still friends (a removal leaves the filtered list as it was).
            state.filteredList.filter { friend -> state.friends.any { it.id == friend.id } }.forEach { friend -> FriendRow(friend) }
            if (state.spotlightUsers.isNotEmpty()) Text(text = "Spotlight")
            state.spotlightUsers.filterNotNull().forEach { user -> UserRow(user) }
        }
    }

    @Composable
    private fun FriendRow(friend: FriendUser) {
        Row {
            Text(
                text = friend.username,
                modifier = Modifier.clickable {
                    openSpotlight(SpotlightUserData(friend.id, friend.avatar, friend.username, friend.name), true)
                },
            )
            TextButton(onClick = { openSheet(RemoveFriend(User(friend.id, friend.username, friend.name))) }) { Text(text = "Remove") }
        }
    }

    @Composable
    private fun UserRow(user: User) {
        Row {
            Text(
                text = user.username.orEmpty(),
                modifier = Modifier.clickable { openSpotlight(SpotlightUserData(user.id, null, user.username.orEmpty(), user.name), false) },
            )
            TextButton(onClick = { openSheet(ReportUser(user)) }) { Text(text = "Report") }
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
