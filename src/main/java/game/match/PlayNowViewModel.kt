/*
 * Drives the play-now flow: UI events arrive through onEvent, which records choices such as game,
 * mode, opponent and bet into a single PlayNowState flow. Each event then opens a bottom sheet,
 * fetches data through runTask, or calls startMatchmaking. startMatchmaking reads one snapshot of
 * the current state, so every state.update it depends on has to happen before it is called. Bottom
 * sheets are kept on a stack held inside the state, and currentBottomSheet mirrors the top of that
 * stack.
 */
package game.match

import androidx.lifecycle.viewModelScope
import app.battle.challenge.UiLambdas
import app.analytics2.MixpanelTracker
import app.auth.FriendNemesisRepository
import app.auth.GameRepository
import app.auth.StringResolver
import app.auth.WalletRepository
import app.base.BaseViewModel
import app.base.Navigate
import app.billing.SocketManager
import app.game2.OneVOneMode
import app.game2.PracticeMode
import app.navigation2.OnboardingScreen
import app.navigation2.MatchMakingRoute
import app.util3.JsonUtils
import app.util3.UserPreferences
import app.callbacks.MultiActionLambda
import app.tasks.gameDetailsLoadedLambda
import home.CallbackHandler
import com.fenvetra.battlebucks.data.dto.navigation_dto.MatchMakingData
import com.fenvetra.battlebucks.data.dto.response_body.Mode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Stack

class PlayNowViewModel(
    val gameRepository: GameRepository,
    val sharedPrefUtils: UserPreferences,
    private val walletRepository: WalletRepository,
    val friendsNemesisRepository: FriendNemesisRepository,
    val socketManager: SocketManager,
    val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {

    /**
     * Starts in one-versus-one mode with no selections, no sheets and no challenge; resetState
     * returns most fields to these values.
     */
    val state = MutableStateFlow(
        PlayNowState(bottomSheetStack = Stack(), currentBottomSheet = null,
            opponentType = null,
            gameMode = OneVOneMode.instance,
            selectedGame = null,
            selectedPlayMode = null,
            selectedBetAmount = null,
            selectedFriend = null,
            recommendedGameModeType = null,
            launchUnityGame = false,
            launchUnityData = null,
            lastWalletBalance = null,
            lowBalanceDialog = false,
            isChallenge = false,
            challengeUser = null)
    )
    /**
     * Read-only view of state for the UI; all writes go through this class.
     */
    val uiState = state.asStateFlow()

    init {
        // The wallet the launch effect checks the bet against.
        viewModelScope.launch { walletRepository.observeWallet().collect { wallet -> state.update { it.copy(lastWalletBalance = wallet) } } }
    }

    /**
     * Reads everything from one snapshot of state, so callers update state first; shouldNavigate
     * and isFriendMatch pass through unchanged to the start-match callbacks.
     */
    private fun startMatchmaking(shouldNavigate: Boolean = true, isFriendMatch: Boolean = false) {
        val s = state.value

        val game = s.selectedGame
        // A missing bet counts as 0 here, though the callback below receives the raw, possibly
        // null, selectedBetAmount.
        val betAmount = s.selectedBetAmount ?: 0
        val opponentId = s.selectedFriend?.id
        val opponentName = s.selectedFriend?.username

        // Without a recommended mode, a PRACTICE mode is built whose table metadata comes from the
        // game's first mode, or stays null when the game is null or has no modes.
        var selectedMode = s.recommendedGameModeType ?: run {

            Mode(
                mode = "PRACTICE",
                duration = "2",
                trophiesWon = 0,
                trophiesLost = 0,
                bet = 0,
                tableMetaData =   game?.modes?.firstOrNull()?.tableMetaData,
            )
        }

        // Nothing starts without a selected game; this check comes after the fallback mode, which
        // tolerates a null game.
        if (game == null) return

        // Collects the match parameters: a missing play mode becomes the CLASSIC rules, and the
        // game URL is form-encoded as UTF-8, so "a b/c" becomes "a+b%2Fc".
        val data = MatchMakingData(
            gameId = game.id,
            gameType = s.gameMode.formatType,
            currentPlayerId = sharedPrefUtils.getUser()?.id.orEmpty(),
            opponentUserId = opponentId,
            opponentName = opponentName,
            betAmount = betAmount,
            gameMode = s.selectedPlayMode?.label ?: "CLASSIC",
            gameName = game.name.orEmpty(),
            gameUrl = game.gameUrl?.let { it ->
                URLEncoder.encode(
                    it,
                    StandardCharsets.UTF_8.toString()
                )
            },
            gameSceneName = game.gameSceneName
        )

        // A random opponent is looked for on the matchmaking screen, which takes this match data,
        // when the wallet covers the bet by the launch effect's rule (at least the bet in coins); a
        // bet it does not cover takes the start below, whose launch effect reports the low balance.
        if (s.opponentType == FriendRequest.RandomUser && (s.lastWalletBalance?.coins ?: 0) >= betAmount) {
            navigate(Navigate(MatchMakingRoute(JsonUtils.json.encodeToString(MatchMakingData.serializer(), data))))
            return
        }

        // Hands the matchmaking action to runTask with a success callback that receives the chosen
        // mode, game, format, bet and both flags, plus a CallbackHandler that also receives
        // shouldNavigate.
        runTask(StartMatchmakingAction(this, game), StartMatchCallback(
            selectedMode,
            game,
            s.gameMode,
            s.selectedBetAmount,
            this,
            isFriendMatch,
            shouldNavigate
        ), CallbackHandler(3, this, shouldNavigate))
    }

    /** The user store under the name the challenge callback (MultiActionLambda kind 23) reads. */
    fun userStore() = sharedPrefUtils

    /**
     * Clears the sheets and all selections and restores one-versus-one mode; the challenge fields,
     * the recommended mode, the launch flags and the wallet fields keep their values.
     */
    fun resetState() {
        state.update {
            // A fresh Stack replaces the old one, which earlier state copies share.
            it.copy(bottomSheetStack = Stack(),
                currentBottomSheet = null,
                opponentType = null,
                gameMode = OneVOneMode.instance,
                selectedGame = null,
                selectedPlayMode = null,
                selectedBetAmount = null,
                selectedFriend = null)
        }
    }

    /**
     * Mutates the shared stack in place, then publishes its top as currentBottomSheet; only that
     * second update is observable, since the stack reference itself stays the same.
     */
    fun pushSheet(sheet: BottomSheetState2) {
        val stack = state.value.bottomSheetStack
        stack.push(sheet)
        state.update {
            it.copy(currentBottomSheet = stack.peek())
        }
    }

    /**
     * Single entry point for UI events; each branch updates state before calling anything that
     * reads it.
     */
    fun onEvent(event: UiState) {
        when (event) {
            is UnitState -> {
                resetState()
            }
            is FeatureSet -> {
                viewModelScope.launch {
                }
            }
            is GameDetailEvent -> Unit
            is StartPracticeFlow -> {
                // Switches to practice mode with the given game; if that game is null,
                // startMatchmaking returns early.
                state.update { it.copy(gameMode = PracticeMode.instance, selectedGame = event.gameDetails) }
                state.update { it.copy(selectedPlayMode = ClassicMode.INSTANCE) }
                // lazyClear, true by default, becomes shouldNavigate.
                startMatchmaking(shouldNavigate = event.lazyClear)
            }

            is OpponentTypeSelected -> {
                val type = event.opponentType
                state.update { it.copy(opponentType = type) }

                // A random opponent starts matchmaking at once; any other type first loads friends
                // and nemeses, with PlayNowCallback receiving the result.
                if (type == FriendRequest.RandomUser) {
                    startMatchmaking()
                } else {
                    runTask(GetUserFriendsNemesisAction(this),               ResponseDispatcher(this, 0), UiLambdas(26))
                }
            }

            is FriendNemesisSelected -> {
                state.update { it.copy(selectedFriend = event.user) }
                startMatchmaking(isFriendMatch = true)
            }

            is RecommendedGameSelected -> {
                // The mode's bet becomes the entry fee.
                state.update { it.copy(recommendedGameModeType = event.mode, selectedBetAmount = event.mode.bet) }
                // In a challenge, the stored challenge user becomes the friend opponent, and with
                // no stored user nothing further happens; outside a challenge, the next sheet is
                // pushed.
                if (state.value.isChallenge) {
                    val user = state.value.challengeUser
                    if (user != null) {
                        state.update { it.copy(selectedFriend = user) }
                        startMatchmaking(isFriendMatch = true)
                    }
                } else {
                    // The game whose table it is, from the game list, is the one to play.
                    state.update { it.copy(selectedGame = (it.currentBottomSheet as? GameSelectionSheet)?.games?.find { game -> event.mode in game.modes.orEmpty() } ?: it.selectedGame) }
                    pushSheet(ClearStateEvent.instance)
                }
            }

            is LowBalanceEvent -> {
                // Pops one sheet as a back step: with sheets A then B, B is removed and A is
                // shown; an empty stack is left alone.
                val stack = state.value.bottomSheetStack

                if (!stack.isEmpty()) {
                    stack.pop()
                    if (!stack.isEmpty()) {
                        state.update { it.copy(currentBottomSheet = stack.peek()) }
                    } else {
                        state.update { it.copy(currentBottomSheet = null) }
                    }
                }
            }

            is PhoneAuthEvent, is GameLaunchRequested -> {
                // Only clears the launch flag.
                state.update { it.copy(launchUnityGame = false) }
            }

            is NavigateToFriends -> {
                navigate(Navigate(OnboardingScreen))
            }
            is GetGameListing -> {
                // Enters challenge mode (unless the event says otherwise) for the given user, with
                // no game picked yet, before loading game details, so a later
                // RecommendedGameSelected can start the challenge match.
                state.update {
                    it.copy(isChallenge = event.isChallenge,
                        challengeUser = event.challengeUser, selectedGame = null)
                }
                runTask(
                    GetGameDetailAction(this),

                    ResponseDispatcher(this, 1),
                    UiLambdas(26)
                )
            }
            is SendChallenge -> {
                val gameId = event.gameId
                // Callback built with the game id, handed to the send action.
                val onChallengeSent = MultiActionLambda(23, this, gameId)
                val send = { viewModelScope.launch(Pe.a0_2.c) { SendChallengeAction(this@PlayNowViewModel, gameId, onChallengeSent).action() }; Unit }
                // The game picked from the game list becomes the selected game, which the
                // challenge's launch data names, once its details are in (gameDetailsLoadedLambda).
                val game = (state.value.currentBottomSheet as? GameSelectionSheet)?.games?.find { it.id == gameId }
                if (game == null) send() else runTask(StartMatchmakingAction(this, game), gameDetailsLoadedLambda(this, game, send), UiLambdas(26))
            }
        }
    }


}
