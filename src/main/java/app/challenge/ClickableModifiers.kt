/*
 * Sign-in screens of the navigation graph under the names ComposeRouteBuilder calls:
 * ChallengeScreen is the email-code screen (kind 23, route UserAuthRoute): it shows where the code
 * went, takes the four digits (the fourth one sends them for checking) and offers a new code once
 * the cooldown has run out. The view model reads the email and cooldown from the route; a checked
 * code signs the user in and moves on (dashboard, or age verification for a new profile).
 */
package app.challenge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import app.auth.otp.ChangeOtp
import app.auth.otp.OtpResendRequested
import app.auth.otp.OtpVerificationViewModel
import app.ui.OtpEventHandler
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents

object ClickableModifiers {
    @Composable
    @JvmStatic
    fun ChallengeScreen(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: OtpVerificationViewModel?) {
        val otpViewModel = viewModel ?: hiltViewModel<OtpVerificationViewModel>()
        HandleNavigationEvents(navController, otpViewModel.navigationEvents)
        val state by otpViewModel.uiState.collectAsState()
        val onEvent = remember(otpViewModel) { OtpEventHandler(otpViewModel, 1) }
        Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
            Text(text = stringResource(R.string.otp_title, "4"))
            Text(text = stringResource(R.string.otp_subtitle, state.email))
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = state.otp,
                onValueChange = { if (it.length <= 4) onEvent(ChangeOtp(it)) },
                enabled = !state.otpProcessing,
                isError = state.otpError != null,
                placeholder = { Text(text = "0000") },
            )
            state.otpError?.let { Text(text = it) }
            Spacer(modifier = Modifier.height(16.dp))
            if (state.timer > 0) {
                Text(text = stringResource(R.string.otp_resend_wait) + "${state.timer}s")
            } else {
                TextButton(onClick = { onEvent(OtpResendRequested) }, enabled = !state.otpProcessing) {
                    Text(text = stringResource(R.string.otp_resend))
                }
            }
        }
    }
}
