/*
 * Turns the matchmaking navigation argument into a match and tracks it in one state flow. At
 * construction the route's JSON is decoded, and the match status and game mode are derived from
 * it. One-vs-one games emit a socket event (rematch, accept challenge, send challenge or find
 * match) and then map incoming socket events to UI events such as StartGame, ClearEvent,
 * ChallengeFriendDialog or ErrorOccurred. Practice and tournament games call startMatchmaking,
 * which goes through the game repository instead of the socket. cancelMatch later emits the
 * matching cancel event, chosen by which id is present.
 */
package app.game2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.auth.StringResolver
import app.auth.WalletRepository
import app.base.BaseViewModel
import app.base.ClearEvent
import app.billing.SocketManager
import app.navigation2.MatchMakingRoute
import app.util3.JsonUtils
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.navigation_dto.MatchMakingData
import com.fenvetra.battlebucks.data.dto.request_body.FindGame
import com.fenvetra.battlebucks.data.dto.response_body.MatchFoundResponse
import com.fenvetra.battlebucks.data.dto.response_body.SocketError
import com.fenvetra.battlebucks.data.dto.response_body.User
import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import org.json.JSONObject

/**
 * All server traffic starts in init, so creating the view model already begins matchmaking. The
 * only calls available afterwards are cancelMatch and startMatchmaking.
 */
class MatchmakingViewModel(
    savedStateHandle: SavedStateHandle,
    private val sharedPrefUtils: UserPreferences,
    private val socketManager: SocketManager,
    val gameRepository: GameRepository,
    walletRepository: WalletRepository,
    val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * These starting values are placeholders. init overwrites status, mode and data before
     * anything else reads them, and gameType stays null until MatchStartHandler sets the game.
     */
    private val _state = MutableStateFlow(
        MatchMakingState(
            matchStatus = WaitingInLobby.instance,
            gameMode = PracticeMode.instance,
            gameType = null
        )
    )
    val state = _state.asStateFlow()

    /** The writable state under the name the start handlers use (they set the game type). */
    val uiState get() = _state

    /**
     * An answer to one of the socket requests: a refusal (SocketError) goes to the socket-error
     * rules, which say the opponent was not found and leave; an accepted request needs nothing
     * more, as the match itself arrives as matchMakingResponse.
     */
    fun dispatch(reply: Any) {
        if (reply is SocketError) SocketErrorHandler(this, 1)(reply)
    }


    init {
        // The route carries the match data as a JSON string, so it is decoded in a second step
        // below.
        val matchMakingRoute = savedStateHandle.toRoute<MatchMakingRoute>()
        // If decoding fails, data is null, which gives status WaitingInLobby and mode OneVOneMode.
        val data = try {
            JsonUtils.json.decodeFromString<MatchMakingData>(
                matchMakingRoute.matchMakingData
            )
        } catch (e: Exception) {
            e.message
            null
        }
        // Tournament is checked before practice. For example, gameType 0 with tournamentId "t1"
        // gives status PracticeMatch but mode TournamentMode, and gameType 0 without a tournament
        // gives PracticeMatch and PracticeMode.
        _state.value = _state.value.copy(
            matchStatus = if (data?.gameType == 0) {
                PracticeMatch.instance
            } else WaitingInLobby.instance,
            gameMode = if (data?.tournamentId != null) {
                TournamentMode.instance
            } else if (data?.gameType == 0) {
                PracticeMode.instance
            } else OneVOneMode.instance,
            matchMakingData = data
        )
        when (state.value.gameMode) {
            OneVOneMode.instance -> {
                // The branches have a fixed priority. A non-empty rematchUserId wins over
                // challengeAccepted, which wins over a plain challenge or open search.
                when {
                    !(data?.rematchUserId.isNullOrEmpty()) -> {
                        val matchMakingData = checkNotNull(state.value.matchMakingData)
                        // FindGame takes its arguments by position: target user id, game id, bet
                        // amount, game mode. Here the target is the rematch user.
                        val gameData = FindGame(
                            data?.rematchUserId!!,
                            matchMakingData.gameId,
                            matchMakingData.betAmount,
                            matchMakingData.gameMode
                        )
                        gameData.toString()
                        val jsonString = try {
                            JsonUtils.json.encodeToString(gameData)
                        } catch (e: Exception) {
                            e.message
                            "{}"
                        }
                        val jsonObject = JSONObject(jsonString)
                        // The result of the emit callback is handed to dispatch, so the server's
                        // reply goes back through the shared event path.
                        socketManager.emitEvent(jsonObject, "send_rematch") {
                            this.dispatch(it)
                        }
                    }

                    // Accepting a challenge targets opponentUserId, the user who sent the
                    // challenge.
                    data != null && data.challengeAccepted -> {
                        val matchMakingData = checkNotNull(_state.value.matchMakingData)
                        val gameData = FindGame(
                            data.opponentUserId,
                            matchMakingData.gameId,
                            matchMakingData.betAmount,
                            matchMakingData.gameMode
                        )
                        val jsonString = try {
                            JsonUtils.json.encodeToString(gameData)
                        } catch (e: Exception) {
                            e.message
                            "{}"
                        }
                        val jsonObject = JSONObject(jsonString)
                        socketManager.emitEvent(jsonObject, "accept_challenge") {
                            this.dispatch(it)
                        }
                    }

                    data != null -> {
                        val opponentUserId = data?.opponentUserId
                        val matchMakingData = checkNotNull(_state.value.matchMakingData)
                        val gameData = FindGame(
                            opponentUserId,
                            matchMakingData.gameId,
                            matchMakingData.betAmount,
                            matchMakingData.gameMode
                        )
                        // With an opponent id this is a direct challenge; without one, the game
                        // enters open matchmaking.
                        if (opponentUserId != null) {
                            val jsonString1 = try {
                                JsonUtils.json.encodeToString(gameData)
                            } catch (e: Exception) {
                                e.message
                                "{}"
                            }
                            val jsonString = try {
                                JsonUtils.json.encodeToString(gameData)
                            } catch (e: Exception) {
                                e.message
                                "{}"
                            }
                            val jsonObject = JSONObject(jsonString)
                            socketManager.emitEvent(jsonObject, "send_challenge") {
                                this.dispatch(it)
                            }
                        } else {
                            // Open matchmaking is emitted only when a game id is present, and its
                            // callback ignores the server reply.
                            if (gameData.game.isNotEmpty()) {
                                val json = try {
                                    JsonUtils.json.encodeToString(gameData)
                                } catch (e: Exception) {
                                    e.message
                                    "{}"
                                }
                                val jsonObject = JSONObject(json)
                                socketManager.emitEvent(jsonObject, "find_match") {}
                            }

                        }
                    }
                }
                // Only one-vs-one games subscribe to socket events. The collection runs in
                // viewModelScope, so it stops when the view model is cleared.
                socketManager.events.onEach {
                    when (it) {
                        is ApiEvent -> {
                            when (it.eventName) {
                                "matchMakingResponse" -> {
                                    // The payload is parsed as a JSON object and serialised again
                                    // before it is decoded into MatchFoundResponse.
                                    if (JSONObject(it.payload).toString().isNotEmpty()) {
                                        val gameResult = try {
                                            JsonUtils.json.decodeFromString<MatchFoundResponse>(
                                                JSONObject(it.payload).toString()
                                            )
                                        } catch (e: Exception) {
                                            e.message
                                            null
                                        }
                                        // The response is stored even when it is null, so a
                                        // payload that fails to decode clears any earlier match;
                                        // a found match turns the status to MatchFound.
                                        _state.value = _state.value.copy(
                                            matchFoundResponse = gameResult,
                                            matchStatus = if (gameResult != null) MatchFound.instance else WaitingInLobby.instance
                                        )
                                        // StartGame carries the two players the server matched.
                                        gameResult?.let {
                                            sendEvent(StartGame(it))
                                        }
                                    }
                                }

                                "message" -> {
                                    // Any parseable message payload only clears the current screen
                                    // event; its content is not read.
                                    if (JSONObject(it.payload).toString().isNotEmpty()) {
                                        sendEvent(ClearEvent)
                                    }
                                }

                            }
                        }

                        is PhoneAuthEvent -> {
                            // Type 0 clears on success, while types 1 and 2 open
                            // ChallengeFriendDialog on success. A failure of any type becomes
                            // ErrorOccurred with the failure's message.
                            when (it.type) {
                                0 -> {
                                    it.result.onSuccess {
                                        sendEvent(ClearEvent)
                                    }.onFailure {

                                        sendEvent(app.base.ErrorOccurred(it.message!!))
                                    }
                                }

                                1 -> {
                                    it.result.onSuccess {
                                        sendEvent(ChallengeFriendDialog)
                                    }.onFailure {

                                        sendEvent(app.base.ErrorOccurred(it.message!!))
                                    }

                                }

                                2 -> {
                                    it.result.onSuccess {
                                        sendEvent(ChallengeFriendDialog)
                                    }.onFailure {

                                        sendEvent(
                                            app.base.ErrorOccurred(
                                                it.message!!
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }.launchIn(viewModelScope)
            }

            // Practice passes no tournament id, so its launch data carries none.
            PracticeMode.instance -> {
                startMatchmaking(null)
            }

            // A tournament passes the decoded tournamentId through to the request's result state.
            TournamentMode.instance -> {
                startMatchmaking(data?.tournamentId)
            }

            else -> {}
        }
    }

    /**
     * In one-vs-one mode the cancel payload targets opponentId, with the same game id, bet and
     * mode as the original request. Other modes send nothing to the server.
     */
    fun cancelMatch(opponentId: String?, rematchId: String?) {
        if (_state.value.gameMode == OneVOneMode.instance) {
            val matchMakingData = checkNotNull(_state.value.matchMakingData)
            val defaultGameData = FindGame(
                opponentId,
                matchMakingData.gameId,
                matchMakingData.betAmount,
                matchMakingData.gameMode
            )
            //this is the event that we need to emit to the server

            val eventName = when {
                // The order decides which event is sent. With opponentId "u1" and rematchId "r1"
                // the event is cancel_challenge; with only rematchId it is cancel_rematch; with
                // neither it is cancel_find.
                !opponentId.isNullOrEmpty() -> "cancel_challenge"
                !rematchId.isNullOrEmpty() -> "cancel_rematch"
                else -> "cancel_find"
            }
            val jsonString = try {
                JsonUtils.json.encodeToString(defaultGameData)
            } catch (e: Exception) {
                e.message
                "{}"
            }
            val jsonObject = JSONObject(jsonString)
            socketManager.emitEvent(jsonObject, eventName) {
                this.dispatch(it)
            }
        } else {
            // Practice and tournament matches have no socket request to cancel, so they only clear
            // the UI event.
            sendEvent(ClearEvent)
        }
    }

    /**
     * The tournament id is not sent with the request. It only travels in the launch data that
     * MatchStartHandler builds.
     */
    fun startMatchmaking(tournamentId: String?) {

        // Without decoded match data there is nothing to request, so the call returns without any
        // event.
        val data = _state.value.matchMakingData ?: return
        // The player is built from the stored current user. Missing fields become empty strings,
        // so the state always has a non-null user.
        val user = User(
            id = sharedPrefUtils.currentUser?.id ?: "",
            username = sharedPrefUtils.currentUser?.username ?: "",
            avatar = UserAvatarDTO(
                sharedPrefUtils.currentUser?.avatar ?: "",
            )
        )
        data.toString()
        // runRequest takes the request (the game session of the match) and the two
        // MatchStartHandler cases: both build the game's launch data from the match data, the user
        // and the tournament id; the success case puts it on the screen, the failure case reports it.
        runRequest(
            { gameRepository.startMatch(data) },
            MatchStartHandler(data, user, tournamentId, this, 0),
            MatchStartHandler(data, user, tournamentId, this, 1)
        )
    }

}
