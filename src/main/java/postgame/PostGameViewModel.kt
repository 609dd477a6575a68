/*
 * Builds the post-game screen state once, at creation, from the match details passed in the
 * navigation arguments, and reports the outcome to the server. The init block decodes the match,
 * splits the results into the user's and the opponent's, and derives the game mode. It then
 * branches: one-versus-one matches conclude the room and settle the bet in the local wallet, while
 * tournament matches conclude the tournament. A wallet flow keeps the balance field current for
 * the view model's lifetime, and both server paths end by reconnecting the socket through
 * refreshSocketAuth.
 */
package postgame

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.auth.WalletRepository
import app.base.BaseViewModel
import app.billing.SocketManager
import app.game2.OneVOneMode
import app.game2.PracticeMode
import app.game2.TournamentMode
import app.navigation2.PostGameRoute
import app.util3.JsonUtils
import app.util3.UserPreferences
import app.util4.AppUtils
import com.fenvetra.battlebucks.data.dto.request_body.ConcludeData
import com.fenvetra.battlebucks.data.dto.request_body.ConcludeTournamentData
import com.fenvetra.battlebucks.data.dto.request_body.ConcludeTournamentResult
import com.fenvetra.battlebucks.data.dto.response_body.StartingMatchGameDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PostGameViewModel(
    savedStateHandle: SavedStateHandle,
    private val sharedPrefUtils: UserPreferences,
    private val gameRepository: GameRepository,
    private val walletRepository: WalletRepository,
    private val socketManager: SocketManager,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Initial placeholder state, with no match data, practice mode and balance 0, which init
     * replaces step by step.
     */
    private val _state = MutableStateFlow(PostGameScreenState(null, null, null, PracticeMode.instance, 0))
    val state: StateFlow<PostGameScreenState> = _state.asStateFlow()

    init {
        // Only the first component of the route state is used: the match details as a JSON string.
        val (matchEndData) = AppUtils.createSavedStateHandleState(
            savedStateHandle,
            PostGameRoute::class,
            emptyMap()
        )

        // A decoding failure becomes null, so checkNotNull throws IllegalStateException and
        // construction of the view model fails.
        val result: StartingMatchGameDetail = checkNotNull(
            try {
                JsonUtils.json.decodeFromString(StartingMatchGameDetail.serializer(), matchEndData)
            } catch (e: Exception) {
                null
            }
        )

        // An entry whose userID equals the stored user's id becomes userResult; the id is taken as
        // an empty string when no user is stored. Every other entry overwrites opponentResult, so
        // with several opponents the last one is kept. Trophies are fixed at 100 for "winner" and
        // -10 for any other endResult.
        result.result.forEach {
            if (it.userID == (sharedPrefUtils.getUser()?.id ?: "")) {
                _state.value = state.value.copy(
                    userResult = it.copy(
                        trophies = if (it.endResult == "winner") 100 else (-10)
                    )
                )
            } else {
                _state.value = state.value.copy(
                    opponentResult = it.copy(
                        trophies = if (it.endResult == "winner") 100 else (-10)
                    )
                )
            }
        }

        viewModelScope.launch {
            // Runs until viewModelScope is cancelled, and a null wallet shows as 0 coins.
            walletRepository.observeWallet().collect {
                _state.value = _state.value.copy(walletBalance = it?.coins ?: 0)
            }
        }

        // A non-empty tournament id takes precedence over mode. For example, tournament null and
        // mode 2 gives OneVOneMode, while tournament null and mode 0 gives PracticeMode.
        _state.value = state.value.copy(
            matchEndData = result,
            gameMode = when {
                !result.tournament.isNullOrEmpty() -> TournamentMode.instance
                result.mode != 0 -> OneVOneMode.instance
                else -> PracticeMode.instance
            }
        )

        if (state.value.gameMode == OneVOneMode.instance) {
            val endData = checkNotNull(state.value.matchEndData)

            // The server payload applies the same trophy rule to every entry, user and opponent
            // alike.
            val results = endData.result.map {
                it.copy(trophies = if (it.endResult == "winner") 100 else (-10))
            }

            ConcludeData(
                result = results,
                status = endData.status
            ).let { concludeData ->
                val roomId = endData.roomID

                // Without a room ID the game is not concluded on the server, but the bet below is
                // still settled. ResultCallback kind 0 handles success and kind 1 handles errors,
                // and both reconnect the socket.
                if (!roomId.isNullOrEmpty()) {
                    launchApiCall(
                        apicall = { gameRepository.concludeGame(roomId, concludeData) },
                        success = ResultCallback(this, 0),
                        error = ResultCallback(this, 1)
                    )
                }
            }

            // Settle the bet in the local wallet according to the match outcome
            viewModelScope.launch {
                // Reads the userResult set above. With betPlaced 50, a winner gets +100 and a
                // loser -50, while any other outcome or a missing user result leaves the wallet
                // untouched.
                when {
                    state.value.userResult?.endResult == "winner" -> {
                        walletRepository.addCoinsAsync(result.betPlaced * 2)
                    }
                    state.value.userResult?.endResult == "loser" -> {
                        walletRepository.addCoinsAsync(result.betPlaced * -1)
                    }
                    else -> {}
                }
            }
        } else if (state.value.gameMode == TournamentMode.instance) {
            // Non-null here, because TournamentMode is only chosen when tournament is neither null
            // nor empty.
            val tournamentId = state.value.matchEndData?.tournament!!

            // A null status yields no payload, so neither the tournament call nor the socket
            // refresh happens.
            val concludeTournamentData = state.value.matchEndData?.status?.let { status ->
                val ownResult = state.value.matchEndData?.result?.first {
                    it.userID == sharedPrefUtils.getUser()?.id
                }
                // The score is truncated to Int with 0 as the fallback, and trophies come from the
                // userResult computed earlier.
                ConcludeTournamentData(
                    ConcludeTournamentResult(
                        ownResult?.score?.toInt() ?: 0,
                        ownResult?.challenges,
                        ownResult?.userID,
                        state.value.userResult?.trophies
                    ),
                    status
                )
            }

            if (concludeTournamentData != null) {
                launchApiCall(
                    apicall = { gameRepository.concludeTournament(tournamentId, concludeTournamentData) },
                    success = null,
                    error = {}
                )
                // Runs right after the call is launched, without waiting for its result, unlike
                // the one-versus-one path, which refreshes from its callbacks.
                refreshSocketAuth()
            }
        }
    }

    /**
     * Drops the current socket connection and reconnects with the stored auth key, or an empty
     * string when none is stored; logging is on only for the disconnect.
     */
    fun refreshSocketAuth() {
        socketManager.setLogging(true)
        socketManager.disconnect()
        socketManager.setLogging(false)
        socketManager.connectFetchWallet(authToken = sharedPrefUtils.getAuthKey() ?: "")
    }
}
