/*
 * Drives a tournament list screen that shows either active or upcoming tournaments, chosen once
 * from the required navigation argument. At creation it marks the state as loading. It then
 * collects the repository's tournament flow and republishes each emission filtered to that status,
 * so the list stays live for the ViewModel's lifetime. Screen input arrives through handleEvent. A
 * subscribe event toggles the tournament's start notification through the base class's request
 * helper, logging analytics before the call and emitting toast and tracking events from its
 * callbacks. A type event only overwrites the status stored in state.
 */
package app.tournament

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.auth.StringResolver
import app.base.BaseViewModel
import app.base.ShowToast
import app.base.TrackEvent
import status.TournamentStatus
import com.fenvetra.battlebucks.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TournamentViewModel(
    savedStateHandle: SavedStateHandle,
    private val gameRepository: GameRepository,
    private val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Starts empty and not loading; init sets loading before the first repository emission
     * arrives.
     */
    private val _state = MutableStateFlow(
        TournamentListingState(
            isLoading = false,
            error = null,
            tournamentList = listOf(),
            tournamentType = null
        )
    )

    val state: StateFlow<TournamentListingState> = _state.asStateFlow()

    init {
        // The argument is required; "live" shows active tournaments, anything else upcoming ones
        val tournamentTypeArg = checkNotNull(savedStateHandle.get<String>("tournamentType"))
        val tournamentType =
            if (tournamentTypeArg == "live") TournamentStatus.ACTIVE else TournamentStatus.UPCOMING

        // Stays true until the flow emits; if it never emits, the screen remains loading.
        _state.value = _state.value.copy(isLoading = true)

        viewModelScope.launch {
            // collectLatest would cancel work for an older list when a newer one arrives, but the
            // block never suspends, so each emission simply replaces the shown list.
            gameRepository.observeTournaments().collectLatest { tournament ->
                val currentState = _state.value
                // Example: an emission with one ACTIVE and two UPCOMING tournaments yields one
                // item for "live" and two otherwise; any other status is always dropped.
                val filtered = if (tournamentType == TournamentStatus.ACTIVE) {
                    tournament.filter { it.tournamentStatus == TournamentStatus.ACTIVE }
                } else {
                    tournament.filter { it.tournamentStatus == TournamentStatus.UPCOMING }
                }
                // The copy keeps the error field, and tournamentType is reset to the init value on
                // every emission, replacing any value set through SetTournamentType.
                _state.value = currentState.copy(
                    isLoading = false,
                    tournamentList = filtered,
                    tournamentType = tournamentType
                )
            }
        }

        // Sent once per ViewModel creation, right after the collection is launched and regardless
        // of whether any data loads.
        analyticsService.track("app_all_tournament_screen_viewed", null)
    }

    fun handleEvent(tournamentEvent: TournamentEvent) {
        when(tournamentEvent) {
            is SubscribeTournament -> {
                val tournamentId = tournamentEvent.tournamentId
                val tournamentName = tournamentEvent.gameName
                // Captured before the request so response_time_ms measures from event handling to
                // the success callback.
                val requestTimeMSLocal = System.currentTimeMillis()
                // Only selects event names and labels; the repository call receives the id alone
                // and toggles.
                val isSubscribed = tournamentEvent.isSubscribed
                // request takes the network call plus success and failure callbacks; analytics are
                // logged inside apiCall, just before the repository call.
                request(
                    apiCall = {
                        analyticsService.track(
                            if (isSubscribed) "tournament_notification_subscription_api_called"
                            else "tournament_notification_unsubscribe_api_called",
                            mapOf(
                                "tournament_id" to tournamentId,
                                "user_id" to (userPreferences.getUser()?.id ?: ""),
                                "request_type" to if (isSubscribed) "subscribe" else "unsubscribe",
                                "notification_type" to "tournament_start",
                                "game_name" to tournamentName
                            )
                        )
                        gameRepository.subscribeTournament(tournamentId)
                    },
                    onSuccess = { result ->
                        val message =
                            resourceProvider.getString(
                                if (isSubscribed) R.string.tournament_subscribed_message
                                else R.string.tournament_unsubscribed_message
                            )
                        emit(
                            ShowToast(
                                message = message,
                                success = true
                            )
                        )
                        val eventName = if (isSubscribed) "tournament_notification_subscription_api_success"
                        else "tournament_notification_unsubscribe_api_success"
                        val params = mapOf(
                                        "tournament_id" to tournamentId,
                                        "notification_id" to "",
                                        "subscription_confirmed" to if(isSubscribed) "subscribe_confirm" else "unsubscribe_confirm",
                                        "response_time_ms" to (System.currentTimeMillis() - requestTimeMSLocal).toString(),
                                        "game_name" to tournamentName
                                    )
                        emit(
                            TrackEvent(
                                eventName = eventName,
                                props =   params
                            )
                        )
                    },
                        handleFailure = { code, errorMessage, isUiNeeded ->
                        val eventName = if (isSubscribed) "tournament_notification_subscription_api_failed"
                        else "tournament_notification_unsubscribe_api_failed"
                        val params = mapOf(
                                        "tournament_id" to tournamentId,
                                        "request_type" to if (isSubscribed) "subscribe" else "unsubscribe",
                                        "game_name" to tournamentName
                                    )
                        emit(
                            TrackEvent(
                            eventName = eventName,
                            props = params
                        ))
                        if (isUiNeeded)
                            emit(ShowToast(message = errorMessage))
                    }
                )
            }

            is SetTournamentType -> {
                // update applies the copy atomically; the list filter keeps using the status fixed
                // in init, so only the stored type changes.
                _state.update {
                    it.copy(
                        tournamentType = tournamentEvent.type
                    )
                }
            }
        }
    }
}
