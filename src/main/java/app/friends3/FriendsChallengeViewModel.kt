/*
 * Holds the state of the screen for challenging friends and drives it from one event handler.
 * Events either change the single GameChallengeState held in stateFlow directly, or start
 * repository requests through launchRequest, giving each request lambda two handlers that write
 * results back into this view model. The friendly and random challenge paths meet in
 * createChallenge. Friendly challenges go out over the socket, while random ones go through a
 * dispatching request. The UI reads only the read-only uiState and gets one-shot effects such as
 * toasts and tracking through sendUiEvent.
 */
package app.friends3

import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.FriendNemesisRepository
import app.auth.GameRepository
import app.auth.HomeRepository
import app.auth.StringResolver
import app.base.BaseViewModel
import app.base.ShowToast
import app.base.TrackEvent
import app.battle.challenge.UiLambdas
import app.billing.AnalyticsTracker
import app.billing.SocketManager
import app.callbacks.MultiActionLambda
import app.dispatch.ActionLambda
import app.loader.GameInfoLoader
import app.tasks.DispatchingLambda
import app.usecases.CreateRandomChallengeUseCase
import app.util3.JsonUtils
import app.util3.UserPreferences
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.request_body.FindGame
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kyc.ActionDispatcher
import org.json.JSONObject
import unnamed.ErrorResponse

class FriendsChallengeViewModel(
    val friendsNemesisRepository: FriendNemesisRepository,
    sharedPrefUtils: UserPreferences,
    val homeRepository: HomeRepository,
    val gameRepository: GameRepository,
    private val socketManager: SocketManager,
    val createRandomChallengeUseCase: CreateRandomChallengeUseCase,
    val createFriendlyChallengeUseCase: GameInfoLoader,
    private val eventStateController: AnalyticsTracker,
    val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Every field starts empty or false and the bottom sheet starts as NoSheet, so the UI can
     * render before any request returns.
     */
    val stateFlow = MutableStateFlow(
        GameChallengeState(
            isInitialized = false,
            spotLightData = null,
            isFriendlyMenu = false,
            isLoading = false,
            error = null,
            searchResults = null,
            friendAdded = false,
            searchText = "",
            textFieldFocused = false,
            selectedMode = null,
            gameModes = listOf(),
            createGameList = listOf(),
            isChallengeDialogVisible = false,
            launchUnityGame = false,
            result = null,
            unityPayloadData = null,
            errorDialogData = null,
            bottomSheet = NoSheet,
            userRemainingMatchesDialogVisible = false
        )
    )

    val uiState = stateFlow.asStateFlow()
    private var searchJob: Job? = null

    init {
        // The state reports isInitialized as true right after construction, before any event
        // arrives.
        stateFlow.update { state ->
            state.copy(isInitialized = true)
        }
    }

    fun onEvent(event: FriendsEvent) {
        when (event) {
            is ChangeBottomSheetStateEvent -> {
                val bottomSheet = event.bottomSheet
                stateFlow.value = stateFlow.value.copy(bottomSheet = bottomSheet)
            }

            is RemoveFriendEvent -> {
                // What this event does depends on the sheet currently shown. A RemoveFriendSheet
                // removes its user, a RandomChallengeSheet starts a random challenge, and any
                // other sheet, including null, does nothing.
                when (val sheet = uiState.value.bottomSheet) {
                    is RemoveFriendSheet -> {
                        val user = sheet.user
                        analyticsService.track("app_battle_folks_remove_friend_btn_clicked", null)
                        launchRequest(RemoveFriendLambda(this, user),
                            FriendSuccessHandler(this, user, 0),GameChallengeResultHandler(this,2))
                    }
                    is EmptyState -> {
                        sendUiEvent(ShowToast(resourceProvider.getString(R.string.random_challenge), true))
                    }
                    is RandomChallengeSheet -> {
                        createChallenge(false)
                    }
                    else -> {}
                }
            }
            is AddFriendEvent -> {
                val user = event.user
                analyticsService.track("app_battle_folks_add_friend_btn_clicked", null)
               launchRequest(AddFriendLambda(this, user),
                    FriendSuccessHandler(this, user, 1),GameChallengeResultHandler(this,5))
            }
            is SearchFriendTextChangeEvent -> {
                val searchText = event.text
                // The stored text is trimmed, but isLoading and the search use the raw text. So "
                // " still shows loading and starts a search, while the state holds an empty
                // string.
                stateFlow.value = stateFlow.value.copy(
                    searchText = searchText.trim(),
                    isLoading = searchText.isNotEmpty(),
                    error = null,
                    searchResults = null,
                    friendAdded = false
                )
                // Cancelling the earlier job means that only the most recent keystroke's search
                // can finish and write its result. Empty text clears the results and starts
                // nothing.
                searchJob?.cancel()
                if (searchText.isNotEmpty()) {
                    searchJob = viewModelScope.launch(
                        Pe.a0_2.c,
                        block = DebouncedSearchLambda(this, searchText)
                    )
                }
            }

            is RefreshEvent -> {
                stateFlow.value = stateFlow.value.copy(isLoading = true)
                launchRequest(LoadFriendsLambda(this),GameChallengeResultHandler(this,8),GameChallengeResultHandler(this,1))
            }

            is GetGameDetailEvent -> {
                launchRequest(LookupLambda(this, event.gameId),GameChallengeResultHandler(this,0) ,UiLambdas(26))
            }

            is ChallengeTypeEvent -> {
                // Only type 1 selects the friendly menu and any other value means random. For
                // example, type 1 tracks "app_select_game_1v1_friendly_screen_viewed".
                val isFriendlyMenu = event.type == 1
                stateFlow.update { it.copy(isFriendlyMenu = isFriendlyMenu) }
                sendUiEvent(TrackEvent("app_select_game_1v1_${if(isFriendlyMenu) "friendly" else "random"}_screen_viewed"))
            }
            is FocusEvent -> {
                stateFlow.value = stateFlow.value.copy(textFieldFocused = event.focused)
            }

            is ChallengeModeSelectedEvent -> {
                val selectedMode = event.mode
                stateFlow.update { it.copy(selectedMode = selectedMode) }
                sendUiEvent(TrackEvent("app_select_game_1v1_random_table_selected"))
            }

            is LoadingState -> {
                stateFlow.update { it.copy(isChallengeDialogVisible = event.isLoading) }
            }


            is UpdateChallengeDialogEvent -> {
                val spotlightData = event.data
                // The non-null assertion makes this event require spotlight data. If it is null,
                // this line throws before any request starts.
                val spotLightUserId =spotlightData.spotlightData!!.user.id;
                // The event data is wrapped into the success handler so the spotlight dialog can
                // be updated with it once the lookup of that user returns.
                val resultHandler = MultiActionLambda(16,this,spotlightData)
                launchRequest(UpdateLambda(this,spotLightUserId),ActionLambda(14,this, resultHandler),GameChallengeResultHandler(this,3));
            }

            is ClickEvent -> {
                createChallenge(true)
            }

            is NoopEvent ->{

            }

            is ResetEvent ->{
                stateFlow.update {
                    // The payload and the ready flag are cleared together, so a later screen never
                    // sees a stale payload marked as ready.
                    it.copy(unityPayloadData = null, launchUnityGame = false )
                }
            }

            is SpotlightFlagEvent ->{
                stateFlow.update {
                    it.copy(userRemainingMatchesDialogVisible = event.flag )
                }
            }

            is TrackAnalyticsEvent -> {
                val eventName = event.eventName
                val mutableProps = event.props?.toMutableMap()
                // Only this event with non-null props is enriched. Other events forward their
                // props unchanged, and a null map stays null.
                if (mutableProps != null && eventName == "1v1_enter_match_button_clicked") {
                    // A missing or non-numeric stored balance or entry cost counts as 0.
                    val userBucks = eventStateController.getStoredValue("user_bucks").second.toIntOrNull()?:0;
                    val entryCost = mutableProps.get("entry_cost")?.toIntOrNull()?:0
                    // The comparison is greater or equal. With 120 bucks and an entry cost of 100
                    // this adds "true" and "120", and with 100 and 100 it also adds "true".
                    mutableProps.put("sufficient_bucks", (userBucks >= entryCost).toString())
                    mutableProps.put("user_bucks_before",userBucks.toString())
                }
                analyticsService.track(eventName,mutableProps ?: event.props)
            }


        }
    }
    /** The debounced search's result handlers (GameChallengeResultHandler kinds 6 and 7). */
    fun onSearchSuccess(result: Any) = GameChallengeResultHandler(this, 6)(result)

    fun onSearchError(error: ErrorResponse) = GameChallengeResultHandler(this, 7)(error)

    /**
     * Passing true challenges the spotlight user over the socket, and passing false starts a
     * random challenge through a request.
     */
    fun createChallenge(isFriendly: Boolean) {
        if (isFriendly) {
            // Challenge the spotlight user over the socket
            val spotLightData = uiState.value.spotLightData
            // Any missing link in the chain makes userId null, and then targetUserId becomes the
            // text "null".
            val userId = spotLightData?.spotlightData?.user?.id
            val gameBody = com.fenvetra.battlebucks.data.dto.request_body.FindGame(
                opponentID = userId.toString(),
                mode = "",
                bet = 0,
                game = ""
            )

            try {
                JsonUtils.json.encodeToString(FindGame.serializer(), gameBody)
            } catch (e: Exception) {
                e.message
            }

            // If encoding throws, the fallback "{}" still lets JSONObject parse, so an empty
            // object is emitted instead of crashing.
            val gameData = try {
                JsonUtils.json.encodeToString(FindGame.serializer(), gameBody)
            } catch (e: Exception) {
                e.message
                "{}"
            }

            val requestBody = JSONObject(gameData)
            socketManager.emitEvent(requestBody, "send_challenge", GameChallengeResultHandler(this, 4))
            // The publish lambda is launched right after the emit and does not wait for the
            // socket's reply.
            viewModelScope.launch(
                Pe.a0_2.c,
                block = PublishSpotlightLambda(this)
            )

        } else {
            // Create Random Challenge
            val matchedCallback =   ChallengeCallback(this, 0)
            // The same error callback instance is given to both the dispatching handler and the
            // ActionDispatcher.
            val errorCallback = ChallengeCallback(this, 1)
            launchRequest(RefreshHandlerLambda(this),DispatchingLambda(this,matchedCallback,errorCallback,5),ActionDispatcher(errorCallback,15));
        }
    }


}
