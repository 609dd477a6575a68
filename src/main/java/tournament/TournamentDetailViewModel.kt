/*
 * Drives the tournament detail screen by combining cached and fetched tournament data into one
 * TournamentPageState flow. On construction it reads the tournament id and name from saved state,
 * shows the cached tournament with its game, then refreshes it from the network. Later calls
 * reload details, begin play, toggle dialogs, and subscribe or unsubscribe. Every change goes
 * through _uiState.update with copy, so writes from different coroutines replace only the fields
 * they name.
 */
package tournament

import app.analytics2.MixpanelTracker
import app.dispatch.DeferredAction
import app.auth.GameRepository
import app.auth.StringResolver
import app.auth.WalletRepository
import app.base.BaseViewModel
import app.core3.ResourceLoader
import app.model.GameModel
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData
import app.model.TournamentModel
import app.billing.SocketManager
import app.util3.UserPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.callbacks.MultiActionLambda
import app.ui.match.TournamentPageEvent
import io.sentry.android.core.internal.util.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.keyevent.DialogState

class TournamentDetailViewModel(
    savedStateHandle: SavedStateHandle, private val sharedPrefUtils: UserPreferences,
    private val socketManager: SocketManager,
    val gameRepository: GameRepository,
    val createTournamentSessionUseCase: c_2,
    val createPracticeGameSessionUseCase: ResourceLoader,
    val walletRepository: WalletRepository,
    val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {
    /**
     * Single mutable source for the screen state; update performs an atomic read-modify-write, so
     * concurrent success callbacks do not overwrite each other's fields.
     */
    val _uiState = MutableStateFlow(TournamentPageState())
    val uiState = _uiState.asStateFlow()

    /**
     * Starts as empty PagingData and is exposed read-only through tierState.
     */
    private val _tierState = MutableStateFlow(PagingData.empty<Any>())
    
    val tierState = _tierState.asStateFlow()

    /**
     * Read from navigation arguments during construction, so a missing key makes creating the
     * ViewModel throw.
     */
    val tournamentId: String = savedStateHandle["tournamentId"] ?: throw IllegalStateException("Required value was null.")
    val tournamentName: String = savedStateHandle["tournamentName"] ?: throw IllegalStateException("Required value was null.")
    init {
        // Sent once per ViewModel instance, because it runs in init.
        analyticsService.track(eventName = "app_tournament_detail_screen_viewed", map = mapOf(
            "tournament_id" to tournamentId
        ))
        // Runs separately from the tournament load below; on failure the error lambda does
        // nothing, so isTournamentDisable keeps its default.
        runRequest(
            request = { gameRepository.fetchTournamentDisabledInfo() },
            onSuccess = { disableInfo ->
             _uiState.update {
                it.copy(
                    isTournamentDisable = disableInfo.isDisable(),
                )
                }
            },
            onError = { }
        )
        // Set before the cached lookup starts, so the screen can show loading while that coroutine
        // runs.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // If no cached record exists, this block ends here and the network refresh below is
            // never started.
            val localTournamentData = gameRepository.getTournamentById(tournamentId)
            localTournamentData?.let {
                // The game is looked up through the cached tournament's gameId and attached to the
                // cached copy before it is published.
                val gameDetail = gameRepository.getGameById(localTournamentData.gameId)
                _uiState.update {
                    it.copy(
                        localTournamentData = localTournamentData.copy(game = gameDetail),
                        isTournamentEnter = localTournamentData.hasEntries,
                        reEnterTournament = localTournamentData.entryStatus is NeedToReEnter,
                        isSubscribed = localTournamentData.isSubscribed
                    )
                }
                // The refresh passes the same gameDetail into updateUIWithData, so fetched data is
                // paired with the cached game.
                runRequest(
                    request = {
                        gameRepository.fetchTournamentDetails(
                            tournamentId, queryParams = hashMapOf(
                                "include" to ("organizers,games,rewards,entries${"$"}user,entries")
                            )
                        )
                    },
                    onSuccess = { data -> updateUIWithData(data, gameDetail = gameDetail) },
                    onError = { }
                )
            }
        }
        // The wallet: the server's balances stored (RefreshWalletLambda, TournamentJoinHandler 0),
        // and the stored one shown on the page (LoadSessionLambda) for the fee checks.
        runRequest(RefreshWalletLambda(this)::invoke, TournamentJoinHandler(this, 0), { })
        viewModelScope.launch { LoadSessionLambda(this@TournamentDetailViewModel).invoke(this) }
        // The leaderboard: its pages for the list, and its first page's figures for analytics.
        refreshRanking(tournamentId)
        viewModelScope.launch { LaunchRequestLambda(this@TournamentDetailViewModel, tournamentId, System.currentTimeMillis(), tournamentName).invoke(this) }
        // Runs as soon as the coroutine is launched, without waiting for it, so user tier and
        // profile fields can appear before the cached tournament does.
        _uiState.update {
            it.copy(
                userTierData = sharedPrefUtils.getUserTierInfo(),
                username = sharedPrefUtils.getUser()?.username,
                avatar = sharedPrefUtils.getUser()?.avatar
            )
        }
    }

    /** Pages the tournament's leaderboard into tierState (the paging source is MultiActionLambda 24). */
    @Suppress("UNCHECKED_CAST")
    fun refreshRanking(tournamentId: String) = viewModelScope.launch {
        Pager(PagingConfig(pageSize = 10)) { MultiActionLambda(24, this@TournamentDetailViewModel, tournamentId).invoke() as PagingSource<Int, Any> }
            .flow.cachedIn(viewModelScope).collect { _tierState.value = it }
    }

    /**
     * Merges a fetched tournament into the state and, for battle royale tournaments only, also
     * builds the tabs and totals.
     */
    private fun updateUIWithData(data: TournamentModel, gameDetail: GameModel?) {
        val dataToDispatch =
            TournamentPageState(tournamentData = data, gameData = gameDetail)
        // buttonState is the fetched tournament's entry status (enter, play, re-enter or none left).
        _uiState.update {
            // showAccessCodeInput is true only when a code is required and the user has no
            // entries. For example, required with one entry gives false. A null or blank
            // accessCode becomes an empty string.
            it.copy(
                tournamentData = dataToDispatch.tournamentData,
                leaderBoardData = data.getLeaderBoardInfo(),
                leaderboardTier = data.getLeaderboardTiers(),
                isTournamentEnter = data.hasEntries,
                reEnterTournament = data.entryStatus is NeedToReEnter,
                isSubscribed = data.isSubscribed,
                enteredTournament = data.hasEntries,
                reward = data.hasReward(),
                buttonState = data.entryStatus,
                showAccessCodeInput = data.isAccessCodeRequired && !data.hasEntries,
                accessCode = if (data.accessCode.isNullOrBlank()) "" else data.accessCode!!
            )
        }

        // Other game types keep their earlier tabItems and totals.
        if (data.gameType == GameType.BATTLE_ROYALE.key) {
            val dataToDispatch =
                TournamentPageState(tournamentData = data, gameData = gameDetail)
            val tabItems = when {
                // This reads the leaderBoardData written by the update above, so that update must
                // come first. A null leaderboard leaves only the Guide and Rewards tabs.
                uiState.value.leaderBoardData != null -> listOf(
                    TabItem(
                        ButtonText.GUIDE,
                        dataToDispatch.getGuidelineInfo()
                    ),
                    TabItem(
                        ButtonText.REWARDS,
                        dataToDispatch.getRewardInfo()
                    ),
                    TabItem(
                        ButtonText.LEADERBOARD,
                        dataToDispatch.getLeaderboardInfo()
                    )
                )

                else -> listOf(
                    TabItem(
                        ButtonText.GUIDE,
                        dataToDispatch.getGuidelineInfo()
                    ),
                    TabItem(
                        ButtonText.REWARDS,
                        dataToDispatch.getRewardInfo()
                    )
                )
            }
            _uiState.update {
                it.copy(
                    tabItems = tabItems,
                    totalRewards = dataToDispatch.getTotalRewards(),
                    totalPlayers = dataToDispatch.getTotalPlayers()
                )
            }
        }
    }

    /**
     * Fetches tournament details again. isNotify selects between updating only subscription fields
     * and updating entry data with response analytics.
     */
    fun loadTournamentDetails(tournamentId: String, gameName: String, isNotify : Boolean = false) {
        // Start time for the response_time property sent on success.
        val tournamentDetailCallTime = System.currentTimeMillis()
        val userId = sharedPrefUtils.getUser()?.id
        analyticsService.track(eventName = "tournament_details_api_called", map = mapOf(
            "tournament_id" to tournamentId,
            "request_type" to "tournament_details",
            "user_id" to userId.toString(),
            "game_name" to gameName
        ))
        analyticsService.track(eventName = "tournament_rewards_api_called", map = mapOf(
            "tournament_id" to tournamentId,
            "request_type" to "tournament_rewards",
            "game_name" to gameName
        ))
        runRequest(
            request = {
                gameRepository.fetchTournamentDetails(
                    tournamentId = tournamentId,
                    queryParams = hashMapOf(
                        "include" to ("organizers,games,rewards,entries${"$"}user,entries")
                    )
                )
            },
            onSuccess = { data ->
                if(isNotify){
                    // The notify path changes only subscription flags and sends no response event.
                    // The dialog appears only when isSubscribed() is false, and notifications
                    // count as enabled only when it is true.
                    _uiState.update { it.copy(
                        isSubscribed = data.isSubscribed,
                        showNotificationDialog = data.isSubscribed == false,
                        isNotificationEnabled = data.isSubscribed == true
                    ) }
                }
                else {
                    // Updates tournament data and entry and subscription flags only; leaderboard,
                    // tabs and access code fields keep their values from updateUIWithData.
                    val dataToDispatch =
                        TournamentPageState(tournamentData = data)
                    _uiState.update {
                        it.copy(
                            tournamentData = dataToDispatch.tournamentData,
                            isTournamentEnter = data.hasEntries,
                            reEnterTournament = data.entryStatus is NeedToReEnter,
                            isSubscribed = data.isSubscribed,
                            buttonState = data.entryStatus
                        )
                    }
                    // Elapsed seconds between the call and the success callback; both
                    // response events report the same value.
                    val time = (System.currentTimeMillis() - tournamentDetailCallTime) / 1000.0
                    analyticsService.track(eventName = 
                        "tournament_details_api_response", map = hashMapOf<String, Any?>(
                            "tournament_id" to tournamentId,
                            "status" to "success",
                            "response_time" to "${time}s"
                        )
                    )
                    analyticsService.track(eventName = 
                        "tournament_rewards_api_response", map = hashMapOf<String, Any?>(
                            "tournament_id" to tournamentId,
                            "status" to "success",
                            "response_time" to "${time}s"
                        )
                    )
                }
            },
            onError = { exception ->
                    _uiState.update {
                        // Failure puts the exception into state for the screen and sends both
                        // response events with no response time.
                        it.copy(hasError = true, error = exception.errorMessage)
                    }
                analyticsService.track(eventName = 
                    "tournament_details_api_response", map = hashMapOf<String, Any?>(
                        "tournament_id" to tournamentId,
                        "status" to "failure"
                    )
                )
                analyticsService.track(eventName = 
                    "tournament_rewards_api_response", map = hashMapOf<String, Any?>(
                        "tournament_id" to tournamentId,
                        "status" to "failure"
                    )
                )
            }
        )
    }

    /**
     * Shows a loading button, starts the game session on the IO dispatcher, tracks the click and
     * reloads details, all without waiting for the launch to finish.
     */
    fun beginTournament() {
        try {
            var tournamentId = checkNotNull(this.tournamentId)
            try {
                // Loading is set before the launch so the button changes state at once.
                _uiState.value = _uiState.value.copy(buttonState = Loading.INSTANCE)
                viewModelScope.launch(Dispatchers.IO) {
                    openUnity(tournamentId = tournamentId, source = "tournament_screen")
                }
                val properties = mapOf(
                    "tournament_id" to tournamentId,
                    "tournament_name" to uiState.value.tournamentData?.name.toString()
                )
                // The name comes from the last fetched tournamentData; if none is loaded yet,
                // toString() sends "null".
                analyticsService.track(eventName = "app_tournament_begin_clicked", map = properties)
                // Refresh tournament details after beginning
                loadTournamentDetails(tournamentId, tournamentName)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    /**
     * Creates the tournament's game session and flags the screen to open the game with it; source
     * names the screen that asked.
     */
    private suspend fun openUnity(tournamentId: String, source: String) = coroutineScope {
        OpenUnityLambda(tournamentId, this@TournamentDetailViewModel, false).invoke(this)
    }

    /** Saves the wallet that a successful entry response carries. */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncWallet(response: BaseResponse<*>) = coroutineScope {
        SyncWalletLambda(this@TournamentDetailViewModel, response as BaseResponse<WalletResponseData>).invoke(this)
    }

    /**
     * Both fields change in one update, so visibility and dialog type stay consistent.
     */
    /** The page's events: each starts the matching request or changes the page state. */
    fun onEvent(event: TournamentEvent) {
        when (event) {
            is TournamentPageEvent.Refresh -> loadTournamentDetails(event.tournamentId, uiState.value.tournamentData?.game?.name ?: "")
            TournamentPageEvent.ScreenOpened -> analyticsService.track(eventName = TrackEvent().eventName, map = mapOf("tournament_id" to tournamentId))
            // The message was shown: clearing it lets the same message show again later.
            TournamentPageEvent.MessageShown -> _uiState.update { it.copy(error = null, hasError = false) }
            is ToggleDialog -> setDialogState(event.show, event.type)
            is SubscribeTournament -> notifyTournament(event.tournamentId, true)
            is UnsubscribeTournament -> notifyTournament(event.tournamentId, false)
            is UpdateAccessCode -> _uiState.update { it.copy(accessCode = event.code) }
            is TrackEvent -> analyticsService.track(eventName = event.eventName, map = event.properties ?: emptyMap())
            is UpdateTournamentDetail -> loadTournamentDetails(event.tournamentId, event.tournamentGameName)
            is EnterTournament -> enterTournament()
        }
    }

    /**
     * Enters the tournament once the stored wallet holds its fee (walletBalanceCheck), else shows
     * the low-balance dialog (DeferredAction 13). (app.battle.challenge.ActionLambda, which would
     * wrap the entry, can't compile: its other kind needs app.screen, nowhere in the tree.) The entry sends the typed access code; its
     * response's wallet is saved (TournamentJoinHandler 0) and the game opens, a refusal shows the
     * server's message (TournamentJoinHandler 1).
     */
    fun enterTournament() {
        val fee = uiState.value.tournamentData?.registrationFeeCoins ?: 0
        val join = {
            runRequest({ TournamentEnterLogger(this).invoke() }, { response: Any? ->
                TournamentJoinHandler(this, 0).invoke(response)
                beginTournament()
            }, TournamentJoinHandler(this, 1))
            Unit
        }
        // Dispatched, not run at once: the entry dialog's OK sends this event and then closes the
        // dialog (EventDispatchAction 27), so a stored wallet read at once would open the
        // low-balance dialog before that close, which would hide it.
        viewModelScope.launch(Dispatchers.Main) {
            walletBalanceCheck(this@TournamentDetailViewModel, fee, join, DeferredAction(this@TournamentDetailViewModel, 13))
        }
    }

    fun setDialogState(show: Boolean, type: DialogState) {
        _uiState.update { it.copy(isDialogVisible = show, currentDialog = type) }
    }

    /**
     * Subscribes when isNotify is true and unsubscribes otherwise; state changes only if the
     * request succeeds.
     */
    fun notifyTournament(tournamentId: String, isNotify: Boolean) {
        if (isNotify) {
            // The click event is sent only for subscribing.
            analyticsService.track(eventName = "app_tournament_detail_notify_clicked", map = mapOf<String, Any?>(
                "tournament_id" to tournamentId,
                "tournament_name" to uiState.value.tournamentData?.name.toString()
            ))
        }
        runRequest(
            request = {
                if (isNotify) {
                    // Sent from inside the request lambda, so it fires when the request runs
                    // rather than on click.
                    analyticsService.track(eventName = "app_tournament_detail_notify_api_called", map = mapOf<String, Any?>(
                        "tournament_id" to tournamentId,
                        "tournament_name" to uiState.value.tournamentData?.name.toString()
                    ))
                    gameRepository.subscribeTournament(tournamentId)
                } else {
                    gameRepository.subscribeTournamentAlt(tournamentId)
                }
            },
            onSuccess = { response: Any? ->
                // The reminder's flag and toast (TournamentEntryHandler 0); the notification dialog closes.
                TournamentEntryHandler(isNotify, this, tournamentId, 0).invoke(response)
                _uiState.update { it.copy(isNotificationEnabled = isNotify, showNotificationDialog = false) }
            },
            onError = TournamentEntryHandler(isNotify, this, tournamentId, 1))
    }


}
