/*
 * View model of a game's page (the graph's key id.E; route GameDetailRoute). It loads the game's
 * details and modes from the server (GameTournamentCallback stores them and then the game's active
 * tournaments), keeps the wallet's balances in the state as the wallet table changes, opens and
 * closes the page's sheet and dialogs, starts a practice game (a practice session that the page
 * then opens in the game engine) and tracks the page's clicks. Screen actions common to all view
 * models (navigation, toasts, tracked events) go through onUserEvents.
 */
package app.gamedetail

import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.auth.StringResolver
import app.auth.WalletRepository
import app.base.BaseViewModel
import app.base.ShowToast
import app.base.UserEvents
import app.billing.AnalyticsTracker
import app.billing.SocketManager
import app.core3.ResourceLoader
import app.model.UnityPayloadModel
import app.usecases.CreateRandomChallengeUseCase
import app.util3.JsonUtils
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.response_body.UnityOrientation
import com.fenvetra.battlebucks.data.dto.response_body.toOrientation
import gamedetail.BooleanEvent
import gamedetail.ChangeBottomSheetStateEvent
import gamedetail.BottomSheetState
import gamedetail.DismissDialog
import gamedetail.FetchGameLambda
import gamedetail.GameDetailEvent
import gamedetail.GameDetailState
import gamedetail.GameTournamentCallback
import gamedetail.GetGameDetailsEvent
import gamedetail.LogTournamentRequestLambda
import gamedetail.OnChallengeModeSelectedEvent
import gamedetail.OpenDetailsEvent
import gamedetail.RefreshRequested
import gamedetail.TrackEventAction
import gamedetail.UnityLaunchCompleted
import gamedetail.UnityLaunchStarted
import gamedetail.UpdateWalletBalanceLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GameDetailViewModel(
    val repository: GameRepository,
    val sharedPrefUtils: UserPreferences,
    val socketManager: SocketManager,
    val walletRepository: WalletRepository,
    val createPracticeGameSessionUseCase: ResourceLoader,
    val eventStateController: AnalyticsTracker,
    val resourceProvider: StringResolver,
    val createRandomChallengeUseCase: CreateRandomChallengeUseCase,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {

    val state = MutableStateFlow(
        GameDetailState(
            gameModel = null, gameTournaments = emptyList(), bottomSheet = null, loading = false, error = null,
            launchUnityGame = false, launchUnityData = null, launchOrientation = UnityOrientation.UNDEFINED,
            lowBalanceDialog = false, lastWalletBalance = null, currentBetAmount = null, isPracticeMode = false,
            is1v1Enabled = true, selectedMode = null, unityPayloadData = null, userRemainingMatchesDialogVisible = false,
            walletBalance = null, gemsBalance = null, ggBalance = null
        )
    )

    /** The game whose details were asked for last; a refresh loads it again. */
    var gameId: String = ""
        private set

    init {
        viewModelScope.launch {
            val update = UpdateWalletBalanceLambda(this@GameDetailViewModel)
            walletRepository.observeWallet().collect { update(it) }
        }
    }

    /** The page's first load, under the name the route calls. */
    fun loadGameDetails(gameId: String) = handleEvent(GetGameDetailsEvent(gameId))

    fun onEvent(event: GameDetailEvent) = handleEvent(event)

    fun handleEvent(event: GameDetailEvent) {
        when (event) {
            is GetGameDetailsEvent -> {
                val id = event.gameId ?: return
                gameId = id
                state.value = state.value.copy(loading = true, error = null)
                launchRequest(LogTournamentRequestLambda(this, id), GameTournamentCallback(this, id, 0), GameTournamentCallback(this, id, 1))
            }
            is RefreshRequested -> {
                if (gameId.isEmpty()) return
                state.value = state.value.copy(loading = true, error = null)
                launchRequest(FetchGameLambda(this), GameTournamentCallback(this, gameId, 0), GameTournamentCallback(this, gameId, 1))
            }
            is BooleanEvent -> state.value = state.value.copy(lowBalanceDialog = event.value)
            is OpenDetailsEvent -> state.value = state.value.copy(bottomSheet = BottomSheetState.GameInfo)
            is ChangeBottomSheetStateEvent -> state.value = state.value.copy(bottomSheet = event.bottomSheet)
            is OnChallengeModeSelectedEvent -> {
                // A balance below the mode's coin fee opens the low-balance dialog; the pick's
                // handler opens the play-now sheet (a table, then whom to play against) after it.
                val fee = event.gameMode.entryFeeCoins ?: event.gameMode.entryFee.coins
                state.value = state.value.copy(
                    selectedMode = event.gameMode,
                    currentBetAmount = fee,
                    isPracticeMode = false,
                    lowBalanceDialog = (state.value.walletBalance ?: 0) < fee,
                )
            }
            is DismissDialog -> {
                state.value = state.value.copy(bottomSheet = null, lowBalanceDialog = false, userRemainingMatchesDialogVisible = false)
                startPractice()
            }
            is UnityLaunchStarted -> state.value = state.value.copy(launchUnityGame = false)
            is UnityLaunchCompleted -> state.value = state.value.copy(launchUnityData = state.value.unityPayloadData)
            is TrackEventAction -> mixpanelTracker.track(event.eventName, event.props)
            // The overlay is left by the matchmaking screen itself; nothing of the page changes.
            GameDetailEvent.Cancel -> {}
        }
    }

    /**
     * Creates a practice session for the game's first practice mode and asks the page to open it
     * in the engine; no session (an empty id) shows the failure as a toast.
     */
    private fun startPractice() {
        val game = state.value.gameModel?.game ?: return
        viewModelScope.launch {
            val sessionId = createPracticeGameSessionUseCase.fetchPracticeGameSessionId(game.id).orEmpty()
            if (sessionId.isEmpty()) {
                sendEffect(ShowToast("Could not start a practice game", false))
                return@launch
            }
            val payload = JsonUtils.json.encodeToString(UnityPayloadModel.serializer(), UnityPayloadModel(gameSessionId = sessionId))
            state.value = state.value.copy(
                isPracticeMode = true,
                unityPayloadData = payload,
                launchOrientation = game.orientation.toOrientation(),
                launchUnityGame = true
            )
        }
    }
}
