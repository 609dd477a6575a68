/*
 * The edit-profile screen (graph kind 3, route EditProfileRoute): the player's avatar, name,
 * username, email and date of birth as the view model loaded them from the stored user. The name
 * field keeps to letters and spaces (InputActionMapper case 2), the username to letters and digits
 * and the email to its length (InputValidationLambda kinds 0 and 1); each edit marks the form
 * dirty, and Save sends the changed fields. "Change avatar" opens the avatar picker over the form
 * (MultiActionLambda kind 4); picking one saves it at once. Edits and saves go to the edit handler (EventDispatcherRef id 12).
 */
package app.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import app.callbacks.MultiActionLambda
import app.entry.InputValidationLambda
import app.profile.edit.AvatarPicker
import app.profile.edit.ChangeAvatar
import app.profile.edit.ChangeBottomSheet
import app.profile.edit.ChangeDate
import app.profile.edit.ProfileEditViewModel
import app.profile.edit.SaveDetails
import app.ui.InputActionMapper
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import login.ButtonStateSuccess
import navigation.HandleNavigationEvents

@Composable
fun EditProfileNavHost(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: ProfileEditViewModel?) {
    val editViewModel = viewModel ?: hiltViewModel<ProfileEditViewModel>()
    HandleNavigationEvents(navController, editViewModel.navigationEvents)
    val onAction = remember(editViewModel) { EventDispatcherRef(editViewModel, 12) }
    val onUserEvents = remember(editViewModel) { EventDispatcherRef(editViewModel, 13) }
    val onNameChange = remember(editViewModel) { InputActionMapper({ onUserEvents(it) }, { onAction(it) }, 2) }
    val state by editViewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { onUserEvents(UserEvents.OnBackClick) }) {
            Text(text = stringResource(R.string.back))
        }
        Text(text = stringResource(R.string.profile_edit))
        if (state.isLoading) CircularProgressIndicator()
        val picker = state.profileEditBottomSheet
        if (picker is AvatarPicker) {
            // The avatar picker: one row per avatar the server offers; a pick saves it and closes.
            Text(text = stringResource(R.string.profile_choose_avatar))
            picker.avatarList.forEach { avatar ->
                Text(
                    text = avatar.name,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable {
                        onAction(ChangeAvatar(avatar))
                        onAction(ChangeBottomSheet(null))
                    },
                )
            }
            TextButton(onClick = { onAction(ChangeBottomSheet(null)) }) { Text(text = stringResource(R.string.close)) }
        } else {
            Text(text = stringResource(R.string.avatar_description) + ": " + state.selectedAvatar.name)
            TextButton(onClick = { MultiActionLambda(4, onAction, state)() }) {
                Text(text = stringResource(R.string.profile_change_avatar))
            }
            OutlinedTextField(
                value = state.name,
                onValueChange = { onNameChange(it) },
                label = { Text(text = stringResource(R.string.profile_name_label)) },
                isError = state.nameError != null,
            )
            state.nameError?.let { Text(text = it) }
            val userNameLabel = stringResource(R.string.username_field_label)
            OutlinedTextField(
                value = state.userName,
                onValueChange = InputValidationLambda({ onUserEvents(it) }, { onAction(it) }, userNameLabel, 0),
                label = { Text(text = userNameLabel) },
            )
            val emailLabel = stringResource(R.string.login_email_label)
            OutlinedTextField(
                value = state.email ?: "",
                onValueChange = InputValidationLambda({ onUserEvents(it) }, { onAction(it) }, emailLabel, 1),
                label = { Text(text = emailLabel) },
            )
            OutlinedTextField(
                value = state.dob,
                onValueChange = { onAction(ChangeDate(it)) },
                label = { Text(text = stringResource(R.string.profile_dob_label)) },
            )
            Spacer(modifier = Modifier.height(16.dp))
            Button(onClick = { onAction(SaveDetails) }, enabled = state.buttonState == ButtonStateSuccess) {
                Text(text = stringResource(R.string.profile_save))
            }
        }
    }
}
