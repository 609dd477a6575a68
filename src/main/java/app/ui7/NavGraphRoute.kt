/*
 * The login screen (graph destination ChallengeActions): the email form of BattleScreenContent
 * (kind 0) on the login view model. An edit validates and keeps the email, the email button asks
 * the server for an email OTP and moves on to the code screen (UserAuthRoute), the other-options
 * button starts Google sign-in through MainActivity. Showing the screen is tracked once.
 */
package app.ui7

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.UserEvents
import app.battle.ui.BattleScreenContent
import challenge.ChallengeViewModel
import login.LoginViewModel
import login.RequestEvent
import login.ResendOtpEvent
import navigation.HandleNavigationEvents

@Composable
fun NavGraphRoute(navController: NavController, navGraphViewModel: ChallengeViewModel, modifier: Modifier?) {
    val viewModel: LoginViewModel = hiltViewModel()
    HandleNavigationEvents(navController, viewModel.navigationEvents)
    LaunchedEffect(Unit) { viewModel.handleEvent(ResendOtpEvent) }
    val state by viewModel.stateFlow.collectAsState()
    // The email form shows from the start; the logo and the other-options row stay either way.
    val showForm = remember { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }
    val onEvent: (Any?) -> Unit = { viewModel.handleEvent(it as RequestEvent) }
    val onUserEvents: (Any?) -> Unit = { viewModel.onUserEvents(it as UserEvents) }
    Scaffold(modifier = modifier ?: Modifier) { padding ->
        BattleScreenContent(state, onEvent, onUserEvents, focusRequester, showForm, 0).invoke(padding, currentComposer, 0)
    }
}
