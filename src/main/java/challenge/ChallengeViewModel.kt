/*
 * Keeps the navigation-level UI state for challenge notifications, snackbars and web view loading,
 * and reacts to the events the screen sends. In init it listens to the notification emitter's
 * key-indexed payloads, turns friendly-challenge payloads into an IncomingChallengeResponse with
 * decoded table and game metadata, and publishes it together with a notification type. onEvent
 * handles the rest: dismissing the notification, rejecting a challenge over the socket, showing a
 * timed snackbar, starting Google sign-in and marking web view loading done. Every handler writes
 * a copy of the whole NavGraphState, so the fields a handler does not name keep their values.
 */
package challenge

import Pe.O_2
import Pe.W_2
import Pe.a0_2
import R3.Y0_2
import Se.d0_2
import Se.j0_2
import app.analytics2.MixpanelTracker
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.AnalyticsTracker
import app.billing.FriendRequestEmitter
import app.billing.SocketManager
import com.fenvetra.battlebucks.data.dto.request_body.FindGame
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel
import com.fenvetra.battlebucks.data.dto.response_body.NotificationType
import com.fenvetra.battlebucks.data.dto.response_body.TableMetaDataDTO
import coroutines.AuthRepository
import app.navigation2.AuthCallbackHandler
import app.navigation2.RouteConfigLambda
import org.json.JSONObject
import app.ui6.AppUtils
import app.util3.JsonUtils
import app.util3.UserPreferences

/**
 * analyticsService goes to BaseViewModel, and notificationService is only used in init to
 * subscribe to its eventFlow.
 */
class ChallengeViewModel(
    private val socketManager: SocketManager,
    notificationService: FriendRequestEmitter,
    private val authRepository: AuthRepository,
    val sharedPrefUtils: UserPreferences,
    val eventStateController: AnalyticsTracker,
    application: Application,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Starts with no notification or challenge, a hidden empty snackbar and web view loading not
     * done.
     */
    private val _uiState = j0_2.c(
        NavGraphState(
            notificationType = null,
            incomingChallengeResponse = null,
            snackBarVisible = false,
            snackBarMessage = "",
            snackBarError = false,
            webViewLoadingDone = false
        )
    )
    /**
     * Observers collect stateFlow, which is built from the private _uiState that only this class
     * can reach.
     */
    val stateFlow = d0_2(_uiState)

    // Counts ShowSnackBar events so that only the latest one's timer hides the snackbar
    @Volatile
    private var snackBarShowCount = 0

    init {
        // Runs the handler for every incoming notification payload in the view model's scope
        j0_2.s(Y0_2(notificationService.eventFlow, { motionEvent ->
            motionEvent.toString()
            // Clearing first dismisses any shown prompt for every payload, including payloads that
            // are not friendly challenges.
            _uiState.m(null, _uiState.value.copy(notificationType = null))
            // Only payloads whose type equals the IncomingFriendlyChallenge name build a
            // challenge; every other payload stops after the clear above.
            if (motionEvent["type"] == NotificationType.IncomingFriendlyChallenge.name) {

                // If decoding the table metadata throws, it is left null instead of ending the
                // handler, so the challenge is still published.
                val tableMetaData = try {
                    JsonUtils.json.a(
                        TableMetaDataDTO.serializer(),
                        (motionEvent["tableMetaData"] as String?) ?: ""
                    )
                } catch (e: Exception) {
                    e.message
                    null
                }


                // Escaped quotes are unescaped and the text is trimmed before decoding, so
                // {\"a\":1} becomes {"a":1}; any exception leaves gameMetaData null.
                val gameMetaData = try {
                    JsonUtils.json.a(
                        MetaDataUnityModel.serializer(),
                        (motionEvent["gameMetaData"] as String?)?.replace(
                            "\\\"", "\""
                        )?.trim()
                            ?: ""
                    )
                } catch (e: Exception) {
                    e.message
                    null
                }
                // Absent or null string fields become "", friend and nemesis default to "false",
                // and gameSceneName and gameUrl stay null.
                val challenge = IncomingChallengeResponse(
                    bet = motionEvent["bet"] as String? ?: "",
                    friend = motionEvent["friend"] as String? ?: "false",
                    gameID = motionEvent["gameID"] as String? ?: "",
                    gameName = motionEvent["gameName"] as String? ?: "",
                    gameSceneName = motionEvent["gameSceneName"] as String?,
                    gameUrl = motionEvent["gameUrl"] as String?,
                    mode = motionEvent["mode"] as String? ?: "",
                    nemesis = motionEvent["nemesis"] as String?
                        ?: "false",
                    opponentAvatar = motionEvent["opponentAvatar"] as String?
                        ?: "",
                    opponentID = motionEvent["opponentID"] as String?
                        ?: "",
                    opponentUsername = motionEvent["opponentUsername"] as String?
                        ?: "",
                    type = motionEvent["type"] as String? ?: "",
                    gameMetaData = gameMetaData,
                    tableMetaData = tableMetaData
                )
                tableMetaData.toString()
                gameMetaData.toString()

                // The challenge and the notification type are set in one copy, so observers never
                // see the type without its challenge.
                _uiState.m(
                    null,
                    _uiState.value.copy(
                        incomingChallengeResponse = challenge,
                        notificationType = ComposeNodeHolder
                    )
                )
                _uiState.value.incomingChallengeResponse.toString()

            }
        }, 3), viewModelScope)
    }


    /**
     * Dispatches on the event's type; AppUtils subclasses not listed here fall through and change
     * nothing.
     */
    fun onEvent(event: AppUtils) {
        when (event) {
            is NotificationActionLambda -> {
                // Only the notification type is cleared, so incomingChallengeResponse still holds
                // the last challenge.
                _uiState.m(null, _uiState.value.copy(notificationType = null))
            }

            is RejectChallenge -> {
                // The reject request repeats the challenge's opponent, game, mode and bet, with a
                // bet of "50" sent as the number 50.
                val rejectChallenge = FindGame(
                    opponentID = event.rejectData.opponentID,
                    game = event.rejectData.gameID,
                    bet = event.rejectData.bet.toIntOrNull() ?: 0,
                    mode = event.rejectData.mode
                )
                // The cleared state is taken before emitting and applied afterwards
                val clearedState = _uiState.value.copy(notificationType = null)
                // The payload goes out as the "reject_challenge" socket event, with
                // RouteConfigLambda(9) passed as its callback.
                socketManager.emitEvent(
                    message = JSONObject(
                        try {
                            // If serialization throws, the JSON object "{}" is sent instead, so
                            // the reject event still goes out.
                            JsonUtils.json.b(FindGame.serializer(), rejectChallenge)
                        } catch (e: Exception) {
                            e.message
                            "{}"
                        }
                    ),
                    eventName = "reject_challenge",
                    response = RouteConfigLambda(9)
                )
                _uiState.m(null, clearedState)
            }

            is ShowSnackBar -> {

                // Display the Snackbar by changing the state
                val shownCount = ++snackBarShowCount
                do {
                    // Each pass re-reads the state and copies that fresh value, looping until k
                    // returns true for the pair; a success of false sets snackBarError to true.
                    val current = _uiState.value
                } while (!_uiState.k(
                        current,
                        current.copy(
                            snackBarMessage = event.message,
                            snackBarVisible = true,
                            snackBarError = !event.success
                        )
                    )
                )

                // Delay and hide the Snackbar after two seconds
                O_2.o(viewModelScope, a0_2.a, null, {
                    W_2.b(2000L)
                    // Hiding uses the same retry loop. Each ShowSnackBar starts its own timer, but
                    // a timer only hides the snackbar if no later ShowSnackBar has arrived since.
                    do {
                        val current = _uiState.value
                    } while (shownCount == snackBarShowCount && !_uiState.k(
                            current,
                            current.copy(
                                snackBarVisible = false,
                                snackBarMessage = "",
                                snackBarError = false
                            )
                        )
                    )
                }, 2)
            }

            is VerifyGoogleToken -> {
                // The analytics event is recorded before the request starts, whatever the
                // request's outcome.
                eventStateController.trackEvent("app_auth_api_called")
                // runRequest from BaseViewModel gets the sign-in call as a suspend lambda and two
                // AuthCallbackHandler objects bound to this view model, told apart by 1 and 2.
                runRequest(
                    suspend { authRepository.signInWithGoogle(event.token) },
                    AuthCallbackHandler(this, 1),
                    AuthCallbackHandler(this, 2)
                )
            }

            is ErrorMessageEvent -> {
                // The web view flag only ever moves to true; nothing in this class sets it back to
                // false.
                _uiState.m(null, _uiState.value.copy(webViewLoadingDone = true))
            }
        }
    }
}
