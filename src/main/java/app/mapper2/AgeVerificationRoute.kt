/*
 * Age verification (graph kind 20, route AgeVerificationScreen): the player enters their date of
 * birth and submits it. An adult's date is saved to the profile and the player moves on: a new
 * player (the route's flag, read by the graph as fromTournament) to choosing a username, anyone
 * else back to where they came from. A player under 18 is asked for a parent's phone number
 * instead, gets a code on it and enters the code to confirm the parent's consent.
 */
package app.mapper2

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
import app.ageverification.ContinueClickedEvent
import app.ageverification.DobSelectedEvent
import app.ageverification.DobViewModel
import app.ageverification.GetOtp
import app.ageverification.VerifyOtp
import app.base.Navigate
import app.callbacks.AgeConfirmationTracker
import app.navigation2.AgeVerificationScreen
import app.navigation2.FavoritesScreen
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import navigation.HandleNavigationEvents
import navigation.navigate

private val dobFormat = DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT)

/** The typed date as epoch milliseconds at the start of that day here, or null if no such day exists. */
internal fun parseDob(text: String): Long? = try {
    LocalDate.parse(text.trim(), dobFormat).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
} catch (e: Exception) {
    null
}

@Composable
fun AgeVerificationRoute(navController: NavController, navGraphViewModel: ChallengeViewModel, fromTournament: Boolean, viewModel: DobViewModel?) {
    val dobViewModel = viewModel ?: hiltViewModel<DobViewModel>()
    HandleNavigationEvents(navController, dobViewModel.navigationEvents)
    val state by dobViewModel.uiState.collectAsState()
    var dobText by remember { mutableStateOf("") }
    var dobInvalid by remember { mutableStateOf(false) }
    var parentPhone by remember { mutableStateOf("") }
    var otp by remember { mutableStateOf("") }
    // The screen's showing starts the timer the date's selection and confirmation events read.
    LaunchedEffect(Unit) { AgeConfirmationTracker(dobViewModel, false)(this) }
    // Where a saved date leads: a new player goes on to pick a username, others go back.
    val onConfirm = {
        if (fromTournament) navigate(navController, Navigate(FavoritesScreen, AgeVerificationScreen(fromTournament)))
        else navController.popBackStack()
        Unit
    }
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        Text(text = stringResource(R.string.age_verification_title))
        Text(text = stringResource(R.string.age_verification_note))
        Spacer(modifier = Modifier.height(16.dp))
        OutlinedTextField(
            value = dobText,
            onValueChange = { dobText = it; dobInvalid = false },
            label = { Text(text = stringResource(R.string.profile_dob_label)) },
            isError = dobInvalid,
        )
        if (dobInvalid) Text(text = stringResource(R.string.age_verification_invalid_date))
        Button(onClick = {
            val dob = parseDob(dobText)
            if (dob == null) dobInvalid = true else dobViewModel.handleEvent(DobSelectedEvent(dob, onConfirm))
        }) {
            Text(text = stringResource(R.string.age_verification_submit))
        }
        if (state.dateOfBirth != null && !state.isLegalAdult) {
            // Under 18: a parent confirms by a code sent to their phone.
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(R.string.age_verification_parent_note))
            OutlinedTextField(
                value = parentPhone,
                onValueChange = { parentPhone = it.filter(Char::isDigit).take(10) },
                label = { Text(text = stringResource(R.string.age_verification_parent_phone)) },
                isError = state.phoneError != null,
            )
            state.phoneError?.let { Text(text = it) }
            Button(onClick = { dobViewModel.handleEvent(GetOtp(parentPhone, "+91")) }, enabled = parentPhone.length == 10) {
                Text(text = stringResource(R.string.age_verification_send_code))
            }
            if (state.phone.isNotEmpty()) {
                OutlinedTextField(
                    value = otp,
                    onValueChange = {
                        // The fourth digit sends the code for checking.
                        otp = it.filter(Char::isDigit).take(4)
                        if (otp.length == 4) dobViewModel.handleEvent(VerifyOtp(otp, fromTournament))
                    },
                    enabled = !state.otpProcessing,
                    label = { Text(text = stringResource(R.string.otp_title, "4")) },
                    isError = state.otpError != null,
                )
                state.otpError?.let { Text(text = it) }
            }
            TextButton(onClick = { dobViewModel.handleEvent(ContinueClickedEvent) }) {
                Text(text = stringResource(R.string.login_email_button))
            }
        }
    }
}
