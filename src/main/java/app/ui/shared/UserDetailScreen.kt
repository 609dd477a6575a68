/*
 * The phone-number screen (graph kind 14, route PhoneUpdateScreen): the player's number, a field
 * for a new ten-digit one and Update, which sends a code to the new number. The code is typed on
 * the same screen (the fourth digit sends it for checking; a new code can be asked for when the
 * countdown has run out). A checked code makes the new number the player's, and the screen says
 * so, as it does when it is opened with success set (after the separate code screen).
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
import app.userprofile.ClearStateEvent
import app.userprofile.OnOtpInputChange
import app.userprofile.PhoneAuthViewModel
import app.userprofile.RequestPhoneOTP
import app.userprofile.ResendCode
import app.userprofile.SetPhone
import app.userprofile.SubmitPhoneOTP
import app.userprofile.UpdatePhone
import app.userprofile.WalkThroughSideEffect
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents

@Composable
fun userDetailScreen(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: PhoneAuthViewModel?, phone: String?, success: Boolean) {
    val phoneViewModel = viewModel ?: hiltViewModel<PhoneAuthViewModel>()
    var newPhone by remember { mutableStateOf("") }
    var codeSent by remember { mutableStateOf(false) }
    var updated by remember { mutableStateOf(success) }
    HandleNavigationEvents(navController, phoneViewModel.navigationEvents) { event, _ ->
        if (event is WalkThroughSideEffect) {
            // The code was right: the new number is now the player's.
            phoneViewModel.onEvent(ClearStateEvent)
            phoneViewModel.onEvent(SetPhone(newPhone))
            codeSent = false
            updated = true
        }
    }
    LaunchedEffect(phone) { phoneViewModel.onEvent(SetPhone(phone)) }
    val state by phoneViewModel.readOnlyState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        TextButton(onClick = { phoneViewModel.onUserEvents(UserEvents.OnBackClick) }) {
            Text(text = stringResource(R.string.back))
        }
        Text(text = stringResource(R.string.user_phone_title))
        Text(text = stringResource(R.string.user_phone_label) + ": " + (state.userPhoneNumber ?: "-"))
        if (updated) Text(text = stringResource(R.string.user_phone_updated))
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
            onClick = {
                codeSent = true
                phoneViewModel.onEvent(RequestPhoneOTP(newPhone))
            },
            enabled = newPhone.length == 10 && !state.otpProcessing,
        ) { Text(text = stringResource(R.string.user_phone_button)) }
        if (codeSent && state.updatePhoneError == null) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(R.string.otp_subtitle, newPhone))
            OutlinedTextField(
                value = state.otp,
                onValueChange = {
                    val otp = it.filter(Char::isDigit).take(4)
                    phoneViewModel.onEvent(OnOtpInputChange(otp))
                    if (otp.length == 4) phoneViewModel.onEvent(SubmitPhoneOTP(newPhone, otp))
                },
                label = { Text(text = stringResource(R.string.otp_title, "4")) },
                isError = state.otpError != null,
            )
            state.otpError?.let { Text(text = it) }
            if (state.timer > 0) {
                Text(text = stringResource(R.string.otp_resend_wait) + "${state.timer}s")
            } else {
                TextButton(onClick = { phoneViewModel.onEvent(ResendCode(newPhone)) }) {
                    Text(text = stringResource(R.string.otp_resend))
                }
            }
        }
    }
}
