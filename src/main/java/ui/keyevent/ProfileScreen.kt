/*
 * The player's own profile (graph kind 25, the profile route; also the dashboard's profile tab):
 * name, username, tier and the totals of winnings and games played, which the player can hide,
 * and the ways on from here: edit the profile, the account settings, the battle log, the invite
 * link, the address, the phone number and support. The events go to the profile's handler
 * (EventDispatcherRef id 18), which fills the state from the stored user and opens the screens.
 */
package ui.keyevent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.UserEvents
import app.callbacks.EventDispatcherRef
import app.profile.ProfileEvents
import app.profile.ProfileState
import app.profile.ProfileViewModel
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents

@Composable
fun DialogState.Companion.DialogScreen(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: ProfileViewModel?) {
    val profileViewModel = viewModel ?: hiltViewModel<ProfileViewModel>()
    HandleNavigationEvents(navController, profileViewModel.navigationEvents)
    val onEvent = remember(profileViewModel) { EventDispatcherRef(profileViewModel, 18) }
    val onUserEvents = remember(profileViewModel) { EventDispatcherRef(profileViewModel, 19) }
    val state by profileViewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        TextButton(onClick = { onUserEvents(UserEvents.OnBackClick) }) {
            Text(text = stringResource(R.string.back))
        }
        ProfileContent(state) { onEvent(it) }
    }
}

/** The profile's body; it asks for the stored user when it first shows. */
@Composable
fun ProfileContent(state: ProfileState, onEvent: (ProfileEvents) -> Unit) {
    LaunchedEffect(Unit) { onEvent(ProfileEvents.Loaded) }
    val user = state.user
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = user?.name ?: user?.username ?: stringResource(R.string.sheet_header_title))
        user?.username?.let { Text(text = "@$it") }
        state.season?.let { Text(text = stringResource(R.string.profile_tier, it.tier.tier)) }
        Spacer(modifier = Modifier.height(12.dp))
        Row {
            Text(text = stringResource(R.string.profile_hide_stats))
            Switch(checked = state.hidden, onCheckedChange = { onEvent(ProfileEvents.Toggle) })
        }
        if (!state.hidden) {
            Text(text = stringResource(R.string.three_stats_second_label) + ": ${state.winnings}")
            Text(text = stringResource(R.string.profile_games_played) + ": ${state.games}")
        }
        Spacer(modifier = Modifier.height(12.dp))
        ProfileLink(R.string.profile_edit) { onEvent(ProfileEvents.Edit) }
        ProfileLink(R.string.profile_settings) { onEvent(ProfileEvents.Settings) }
        ProfileLink(R.string.battle_log_title) { onEvent(ProfileEvents.BattleLog) }
        ProfileLink(R.string.profile_refer) { onEvent(ProfileEvents.Referral) }
        ProfileLink(R.string.address_address_label) { onEvent(ProfileEvents.Address) }
        ProfileLink(R.string.user_phone_label) { onEvent(ProfileEvents.Phone) }
        ProfileLink(R.string.profile_support) { onEvent(ProfileEvents.Support) }
    }
}

@Composable
private fun ProfileLink(label: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text = stringResource(label)) }
}
