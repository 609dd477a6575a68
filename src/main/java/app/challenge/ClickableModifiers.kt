/*
 * Sign-in screens of the navigation graph under the names ComposeRouteBuilder calls:
 * ChallengeScreen is the email-code screen (kind 23, route UserAuthRoute): it shows where the code
 * went, takes the four digits (the fourth one sends them for checking) and offers a new code once
 * the cooldown has run out. The view model reads the email and cooldown from the route; a checked
 * code signs the user in and moves on (dashboard, or age verification for a new profile).
 * GameChallengeScreen is the 1v1 challenge of one game (kind 18, route GameChallengeRoute): with
 * challenge type 1 the player picks a friend (or searches for one) and challenges them over the
 * socket (at the game's friendly table); otherwise the player picks a table of the game and enters a
 * match against a random opponent after confirming the entry fee. The game session the view
 * model then holds opens in the game engine.
 */
package app.challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import app.battle.ui3.FriendsLazyContent
import app.battle.ui3.SpotlightFriendLambda
import kotlinx.coroutines.launch
import app.core2.ApplicationScope
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.LaunchedEffect
import app.base.UserEvents
import app.battle.ui3.EventSendCoroutine
import app.battle.ui3.UnityLaunchCoroutine
import app.friends3.ChallengeModeSelectedEvent
import app.friends3.ChangeBottomSheetStateEvent
import app.friends3.ClickEvent
import androidx.compose.ui.platform.LocalContext
import app.friends3.FriendsChallengeViewModel
import app.friends3.FriendsEvent
import app.friends3.LoadingState
import app.friends3.RandomChallengeSheet
import app.friends3.RemoveFriendEvent
import app.friends3.TrackAnalyticsEvent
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

    @Composable
    @JvmStatic
    fun GameChallengeScreen(
        navController: NavController,
        navGraphViewModel: ChallengeViewModel,
        viewModel: FriendsChallengeViewModel?,
        gameId: String,
        challengeType: Int,
    ) {
        val challengeViewModel = viewModel ?: hiltViewModel<FriendsChallengeViewModel>()
        HandleNavigationEvents(navController, challengeViewModel.navigationEvents)
        val state by challengeViewModel.uiState.collectAsState()
        LaunchedEffect(gameId, challengeType) { EventSendCoroutine(challengeViewModel, challengeType, gameId) }
        val context = LocalContext.current
        LaunchedEffect(state.launchUnityGame) {
            UnityLaunchCoroutine(state, context, { challengeViewModel.onEvent(it as FriendsEvent) }, { challengeViewModel.onEvent(it) })
        }
        val friendly = state.isFriendlyMenu
        val gameName = state.gameDetail?.game?.name ?: ""
        val spotlight = state.spotLightData
        val prompt = friendly && state.isChallengeDialogVisible && spotlight != null
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            // The friends picker draws its own header (back, game, title); the prompt and the
            // random tables get this one.
            if (!friendly || prompt) {
                TextButton(onClick = { challengeViewModel.onUserEvents(UserEvents.OnBackClick) }) {
                    Text(text = stringResource(R.string.back))
                }
                Text(text = stringResource(if (friendly) R.string.friends_challenge_title_friends else R.string.friends_challenge_title_random))
                Text(text = stringResource(if (friendly) R.string.friends_challenge_subtitle_friends else R.string.friends_challenge_subtitle_random))
                Text(text = gameName)
                Spacer(modifier = Modifier.height(12.dp))
            }
            if (prompt && spotlight != null) {
                // The challenge prompt for the friend picked below.
                Text(text = stringResource(R.string.challenge) + " " + spotlight.spotlightData.user.username)
                Button(onClick = {
                    // The challenge is played at the game's first friendly table unless one is picked.
                    if (state.selectedMode == null) {
                        state.gameDetail?.friendlyGameModes?.firstOrNull()?.let { challengeViewModel.onEvent(ChallengeModeSelectedEvent(it)) }
                    }
                    challengeViewModel.onEvent(ClickEvent)
                }) { Text(text = stringResource(R.string.challenge)) }
                TextButton(onClick = { challengeViewModel.onEvent(LoadingState(false)) }) {
                    Text(text = stringResource(R.string.cancel_button_label))
                }
            } else if (friendly) {
                // The friends picker (FriendsLazyContent kind 0): the pinned header with the game and
                // the search field, then one row per friend or the search results. A friend's name
                // and a row's Challenge open the challenge prompt above (SpotlightFriendLambda).
                val coroutineScope = rememberCoroutineScope()
                val listScope = remember(coroutineScope) { ApplicationScope(coroutineScope.coroutineContext) }
                val sheetState = rememberModalBottomSheetState()
                val onEvent: (Any?) -> Unit = { event ->
                    when (event) {
                        is FriendsEvent -> challengeViewModel.onEvent(event)
                        is UserEvents -> challengeViewModel.onUserEvents(event)
                    }
                }
                val onSelect: (Any?) -> Unit = { friend -> listScope.launch { SpotlightFriendLambda(onEvent, friend as FriendUser)() } }
                LazyColumn { FriendsLazyContent(state, onEvent, null, onSelect, listScope, sheetState).invoke(this) }
            } else {
                // Random opponent: the game's competitive tables, then the entry-fee confirmation.
                val modes = state.gameDetail?.competitiveGameModes.orEmpty()
                val selected = state.selectedMode
                if (state.bottomSheet == RandomChallengeSheet && selected != null) {
                    Text(text = stringResource(R.string.entry_fee_dialog_message, selected.entryFee.coins.toString()))
                    Button(onClick = {
                        challengeViewModel.onEvent(
                            TrackAnalyticsEvent(
                                "1v1_enter_match_button_clicked",
                                mapOf("game_id" to gameId, "game_name" to gameName, "entry_cost" to selected.entryFee.coins.toString()),
                            ),
                        )
                        challengeViewModel.onEvent(RemoveFriendEvent)
                    }) { Text(text = stringResource(R.string.tournament_try_button)) }
                    TextButton(onClick = { challengeViewModel.onEvent(ChangeBottomSheetStateEvent(null)) }) {
                        Text(text = stringResource(R.string.cancel_button_label))
                    }
                } else {
                    modes.forEach { mode ->
                        Text(
                            text = (mode.alias ?: mode.gameLayout) + " · " + stringResource(R.string.entry_fee_label) + " " + mode.entryFee.coins +
                                if (mode == selected) " ✓" else "",
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable {
                                challengeViewModel.onEvent(ChallengeModeSelectedEvent(mode))
                            },
                        )
                    }
                    Button(
                        onClick = { challengeViewModel.onEvent(ChangeBottomSheetStateEvent(RandomChallengeSheet)) },
                        enabled = selected != null,
                    ) { Text(text = stringResource(R.string.start)) }
                }
            }
        }
    }
}
