/*
 * R8's merged class that holds the social-accounts screen (graph kind 16, route SecurityScreen,
 * opened by the settings button on the player's profile): the player's X, Instagram and Discord
 * names, each shown publicly or kept private. A name is typed and saved per platform, can be
 * made public or private or removed, and Confirm sends the set to the player's profile. The
 * platform callbacks are asEventDispatch's modes, Confirm is DeferredActionRunner case 2.
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.UserEvents
import app.battle.DeferredActionRunner
import app.callbacks3.asEventDispatch
import app.ui3.AccountState
import app.ui3.SavedItem
import app.ui3.Unset
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents
import social.SocialAction
import social.SocialViewModel

object ComposeScreens {
    @Composable
    @JvmStatic
    internal fun RouteScreen(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: SocialViewModel?) {
        val socialViewModel = viewModel ?: hiltViewModel<SocialViewModel>()
        HandleNavigationEvents(navController, socialViewModel.navigationEvents)
        val state by socialViewModel.state.collectAsState()
        val onEvent: (Any) -> Unit = { socialViewModel.onEvent(it as SocialAction) }
        // What is typed for each platform, kept here so Confirm can send the three fields
        // (DeferredActionRunner case 2); a platform's saved state goes through asEventDispatch
        // (modes 13, 11 and 12: UpdateItemState for X, Instagram and Discord).
        val typed = List(3) { remember { mutableStateOf("") } }
        val accounts = listOf(
            Triple(R.string.social_x, state.xAccount, socialViewModel.asEventDispatch(13, onEvent)),
            Triple(R.string.social_instagram, state.instaAccount, socialViewModel.asEventDispatch(11, onEvent)),
            Triple(R.string.social_discord, state.discordAccount, socialViewModel.asEventDispatch(12, onEvent)),
        )
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = { socialViewModel.onUserEvents(UserEvents.OnBackClick) }) {
                Text(text = stringResource(R.string.back))
            }
            Text(text = stringResource(R.string.social_title))
            accounts.forEachIndexed { i, (label, account, onChange) ->
                SocialAccountRow(label, account, typed[i]) { onChange(it) }
            }
            Button(onClick = { DeferredActionRunner(2, typed[0], typed[1], typed[2], onEvent).invoke() }) {
                Text(text = stringResource(R.string.primary_button_label))
            }
        }
    }

    /** One platform: its saved name with public/private and Remove, or a field to save one. */
    @Composable
    private fun SocialAccountRow(label: Int, account: AccountState, typed: MutableState<String>, onChange: (AccountState) -> Unit) {
        var text by typed
        Text(text = stringResource(label))
        if (account is SavedItem) {
            Row {
                Text(text = account.username)
                Text(text = stringResource(R.string.social_public))
                Switch(checked = account.isPublic, onCheckedChange = { onChange(account.copy(isPublic = it)) })
                TextButton(onClick = { onChange(Unset) }) { Text(text = stringResource(R.string.social_remove)) }
            }
        } else {
            Row {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    placeholder = { Text(text = stringResource(R.string.username_field_placeholder)) },
                    label = { Text(text = stringResource(label)) },
                )
                TextButton(onClick = { if (text.isNotBlank()) onChange(SavedItem(text.trim(), true)) }, enabled = text.isNotBlank()) {
                    Text(text = stringResource(R.string.social_save))
                }
            }
        }
    }
}
