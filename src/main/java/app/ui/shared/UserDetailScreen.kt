/*
 * The phone-number screen (graph kind 14, route PhoneUpdateScreen): the player's number, a field
 * for a new ten-digit one and Update, which sends a code to the new number and opens the code
 * screen (PhoneOtpVerificationScreen). A checked code makes the new number the player's and comes
 * back here with success set, and the screen says so.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import app.base.Navigate
import app.navigation2.PhoneOtpVerificationScreen
import app.userprofile.ClearStateEvent
import app.userprofile.DialogState
import app.userprofile.PhoneAuthViewModel
import app.userprofile.RequestPhoneOTP
import app.userprofile.SetPhone
import app.userprofile.UpdatePhone
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents

@Composable
fun userDetailScreen(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: PhoneAuthViewModel?, phone: String?, success: Boolean) {
    val phoneViewModel = viewModel ?: hiltViewModel<PhoneAuthViewModel>()
    var newPhone by remember { mutableStateOf("") }
    HandleNavigationEvents(navController, phoneViewModel.navigationEvents)
    LaunchedEffect(phone) { phoneViewModel.onEvent(SetPhone(phone)) }
    val state by phoneViewModel.readOnlyState.collectAsState()
    // A code sent to the new number (PhoneOtpCallbacks marks it with dialog NONE) is typed on the
    // code screen, which saves the number and comes back here with success.
    LaunchedEffect(state.dialog) {
        if (state.dialog == DialogState.NONE) {
            phoneViewModel.onEvent(ClearStateEvent)
            phoneViewModel.onUserEvents(Navigate(PhoneOtpVerificationScreen(newPhone)))
        }
    }
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        TextButton(onClick = { phoneViewModel.onUserEvents(UserEvents.OnBackClick) }) {
            Text(text = stringResource(R.string.back))
        }
        Text(text = stringResource(R.string.user_phone_title))
        Text(text = stringResource(R.string.user_phone_label) + ": " + (state.userPhoneNumber ?: "-"))
        if (success) Text(text = stringResource(R.string.user_phone_updated))
        Spacer(modifier = Modifier.height(16.dp))
        OutlinedTextField(
            value = newPhone,
            onValueChange = {
                newPhone = it.filter(Char::isDigit).take(10)
                phoneViewModel.onEvent(UpdatePhone(newPhone))
            },
            placeholder = { Text(text = stringResource(R.string.user_phone_placeholder)) },
            isError = state.updatePhoneError != null,
        )
        state.updatePhoneError?.let { Text(text = it) }
        Button(
            onClick = { phoneViewModel.onEvent(RequestPhoneOTP(newPhone)) },
            enabled = newPhone.length == 10 && !state.otpProcessing,
        ) { Text(text = stringResource(R.string.user_phone_button)) }
    }
}
