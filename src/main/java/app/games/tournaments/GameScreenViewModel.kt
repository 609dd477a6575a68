/*
 * Holds the games screen state in a StateFlow and reacts to screen events. Loading begins at
 * construction: loadGames marks the state as loading, then passes a fetch and two callbacks to
 * request. One callback fills the state from the fetched data and reports tournament counts. The
 * other keeps the list in step with the repository's games flow.
 */
package app.games.tournaments

import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.base.BaseViewModel
import app.base.Navigate
import app.billing.AnalyticsTracker
import app.mapper2.toGame
import app.navigation2.GameDetailRoute
import unnamed.ErrorResponse
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.GameDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameScreenViewModel(
    val gameRepository: GameRepository,
    val eventStateController: AnalyticsTracker,
    analyticsService: MixpanelTracker
) :
    BaseViewModel(analyticsService) {
    /**
     * Starts with loading true and no data, matching the load begun in init.
     */
    private val _state = MutableStateFlow(
        GameScreenState(
            emptyList(),
            true,
            null
        )
    )
    /**
     * Read-only view for the UI; only this class writes _state.
     */
    val stateFlow = _state.asStateFlow()

    private var tournamentsJob: Job? = null
    private var gamesJob: Job? = null

    init {
        loadGames()
    }

    fun loadGames() {
        // copy keeps the current data and error visible while reloading.
        _state.value = _state.value.copy(loading = true)
        // The screen's tournaments (its second tab and the lists it opens read them from the store).
        request({ gameRepository.syncTournaments() }, { _: Any? -> }, { _: ErrorResponse -> })

        request(block = {
            gameRepository.refreshGames()
        }, onSuccess = { newState ->
            @Suppress("UNCHECKED_CAST")
            val response = newState as BaseResponse<List<GameDTO>>
            val data = response.data.map { it.toGame() }
            _state.value = GameScreenState(data, false, null)

            gamesJob?.cancel()
            tournamentsJob?.cancel()
            tournamentsJob = viewModelScope.launch {
                // Collects on the IO dispatcher; collectLatest recounts on each tournaments
                // emission, e.g. statuses ACTIVE, UPCOMING, ACTIVE give live 2 and upcoming 1.
                withContext(Dispatchers.IO) {
                    // Report how many games and live/upcoming tournaments the screen shows
                    gameRepository.observeTournaments().collectLatest {
                        val ongoingCount = it.filter { t -> t.status == "ACTIVE" }.size
                        val upcomingCount = it.filter { t -> t.status == "UPCOMING" }.size

                        eventStateController.trackEvent(
                            "games_tournaments_screen_viewed", mapOf(
                                "games_tournaments_screen_viewed_available_games_count" to response.data.size.toString(),
                                "games_tournaments_screen_viewed_live_tournaments_count" to ongoingCount.toString(),
                                "games_tournaments_screen_viewed_upcoming_tournaments_count" to upcomingCount.toString()
                            )
                        )
                    }
                }
            }
        }, onError = {
            // A failed fetch shows the games stored from an earlier one.
            gamesJob?.cancel()
            gamesJob = viewModelScope.launch {
                // Each games emission replaces the list and clears loading, leaving error
                // unchanged.
                gameRepository.observeGames().collectLatest {
                    _state.value = _state.value.copy(data = it, loading = false)
                }
            }
        })

    }

    fun handleEvent(event: GameScreenEvent) {
        when (event) {
            is OnGameClick -> {
                navigate(
                    Navigate(GameDetailRoute(event.gameId))
                )
            }

            is OnRefresh -> {
                loadGames()
            }

            is TrackEvent -> {
                // Null props become an empty map, so the tracker always receives a map.
                eventStateController.trackEvent(
                    event = event.eventName,
                    properties = event.props?.mapValues { it.value.toString() } ?: emptyMap()
                )
            }
        }
    }


}
