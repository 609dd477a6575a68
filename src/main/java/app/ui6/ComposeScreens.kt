/*
 * R8's merged class that holds the social-accounts screen (graph kind 16, route SecurityScreen,
 * opened by the settings button on the player's profile): the player's X, Instagram and Discord
 * names, each shown publicly or kept private. A name is typed and saved per platform, can be
 * made public or private or removed, and Confirm sends the set to the player's profile.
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
import app.ui3.AccountState
import app.ui3.SavedItem
import app.ui3.Unset
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents
import social.AddSocial
import social.SocialPlatform
import social.SocialViewModel
import social.UpdateItemState

object ComposeScreens {
    @Composable
    @JvmStatic
    internal fun RouteScreen(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: SocialViewModel?) {
        val socialViewModel = viewModel ?: hiltViewModel<SocialViewModel>()
        HandleNavigationEvents(navController, socialViewModel.navigationEvents)
        val state by socialViewModel.state.collectAsState()
        val accounts = listOf(
            Triple(SocialPlatform.X, R.string.social_x, state.xAccount),
            Triple(SocialPlatform.INSTAGRAM, R.string.social_instagram, state.instaAccount),
            Triple(SocialPlatform.DISCORD, R.string.social_discord, state.discordAccount),
        )
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = { socialViewModel.onUserEvents(UserEvents.OnBackClick) }) {
                Text(text = stringResource(R.string.back))
            }
            Text(text = stringResource(R.string.social_title))
            accounts.forEach { (platform, label, account) ->
                SocialAccountRow(label, account) { socialViewModel.onEvent(UpdateItemState(platform, it)) }
            }
            Button(onClick = {
                socialViewModel.onEvent(AddSocial(accounts.mapNotNull { (it.third as? SavedItem)?.username }))
            }) {
                Text(text = stringResource(R.string.primary_button_label))
            }
        }
    }

    /** One platform: its saved name with public/private and Remove, or a field to save one. */
    @Composable
    private fun SocialAccountRow(label: Int, account: AccountState, onChange: (AccountState) -> Unit) {
        var text by remember { mutableStateOf("") }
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
