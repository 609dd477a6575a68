/*
 * The player's own profile (graph kind 25, the profile route): the first commit's profile dialog
 * (app.actions.ProfileDialogContent: avatar, name, tier, wins, winnings and trophies, its button
 * and close pill) over the ProfileViewModel, and the profile's actions the dialog's card holds
 * (ProfileActions): hide stats, social accounts, battle log, the invite link, the address, the
 * phone number and the settings. The events go to the profile's handler (EventDispatcherRef id
 * 18), which fills the state from the stored user and opens the screens.
 */
package ui.keyevent

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.actions.ProfileDialogContent
import app.base.UserEvents
import app.callbacks.EventDispatcherRef
import app.profile.ProfileEvents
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
    // Read so that a new state recomposes the dialog, which draws the card from it.
    val state by profileViewModel.uiState.collectAsState()
    LaunchedEffect(Unit) { onEvent(ProfileEvents.Loaded) }
    val onDismiss: () -> Unit = { onUserEvents(UserEvents.OnBackClick) }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(true, true, false)) {
        // The card's button opens the profile's edit form.
        val content = remember(profileViewModel) {
            ProfileDialogContent(Modifier, onDismiss, profileViewModel) { onEvent(ProfileEvents.Edit) }
        }
        state.hashCode()
        content(currentComposer, 0)
    }
}

/**
 * The profile's actions inside its card: the stats switch with the games played, and a button for
 * each screen the profile opens. A referral link the handler made shows here and goes to the
 * system's share sheet.
 */
@Composable
fun ProfileActions(modifier: Modifier = Modifier, viewModel: ProfileViewModel = hiltViewModel()) {
    val onEvent = remember(viewModel) { EventDispatcherRef(viewModel, 18) }
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    Column(modifier = modifier) {
        Row {
            Text(text = stringResource(R.string.profile_hide_stats))
            Switch(checked = state.hidden, onCheckedChange = { onEvent(ProfileEvents.Toggle) })
        }
        if (!state.hidden) {
            Text(text = stringResource(R.string.profile_games_played) + ": ${state.games}")
        }
        // ProfileEvents.Settings opens SecurityScreen (the social accounts form), and
        // ProfileEvents.Support the settings list (EmptyItems).
        ProfileLink(R.string.profile_social) { onEvent(ProfileEvents.Settings) }
        ProfileLink(R.string.battle_log_title) { onEvent(ProfileEvents.BattleLog) }
        ProfileLink(R.string.profile_refer) { onEvent(ProfileEvents.Referral) }
        ProfileLink(R.string.profile_address) { onEvent(ProfileEvents.Address) }
        ProfileLink(R.string.user_phone_label) { onEvent(ProfileEvents.Phone) }
        ProfileLink(R.string.profile_settings) { onEvent(ProfileEvents.Support) }
        val link = state.friendCouponCode
        if (state.isSuccess && link != null) {
            Text(text = link)
            LaunchedEffect(link) {
                val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                context.startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}

@Composable
private fun ProfileLink(label: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text = stringResource(label)) }
}
