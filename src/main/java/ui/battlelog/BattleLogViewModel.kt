/*
 * Holds the battle log screen's state as three read-only flows and turns screen events into paging
 * loads or navigation. Construction copies the stored user's id into the UI state before any event
 * arrives. Two events start ten-item pagers feeding separate flows, and the third records
 * analytics and then navigates.
 */
package ui.battlelog

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.auth.UserRepository
import app.base.BaseViewModel
import app.base.Navigate
import app.navigation2.TournamentDetailRoute
import app.util3.UserPreferences

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BattleLogViewModel(
    gameRepository: GameRepository,
    private val profileRepository: UserRepository,
    private val sharedPrefUtils: UserPreferences,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {

    /**
     * Starts as empty PagingData so collectors have a valid value before any sheet event loads
     * pages.
     */
    private val _battleLogState = MutableStateFlow(PagingData.empty<ChallengeDetailModel>())
    val battleLogFlow = _battleLogState.asStateFlow()

    private val _profileState = MutableStateFlow(PagingData.empty<ChallengeDetailModel>())
    val profileFlow = _profileState.asStateFlow()

    private var battleLogJob: Job? = null
    private var tournamentLogJob: Job? = null

    /**
     * This class changes only userId and isWebView; the other constructor values stay as given
     * here.
     */
    private val _uiState = MutableStateFlow(ChallengeFilter(PagingData.empty(), ArrayList(), null, true, true, null))
    val uiFlow = _uiState.asStateFlow()

    /** The same flows under the names the battle log screen reads. */
    val state get() = uiFlow
    val battleLogs get() = battleLogFlow
    val tournamentLogs get() = profileFlow


    init {
        getMyProfile()
    }

    /**
     * If getUser returns null, userId stays null.
     */
    private fun getMyProfile(){
        _uiState.update {
            it.copy(userId = sharedPrefUtils.getUser()?.id)
        }
    }

    fun onEvent(event: BottomSheetState) {
        when (event) {
            is BottomSheetState.OpenSheet -> {
                _uiState.update { it.copy(isWebView = true) }
                battleLogJob?.cancel()
                battleLogJob = viewModelScope.launch {
                    // Each event replaces the previous Pager and collector with a new one;
                    // cachedIn keeps loaded pages in this collector's scope so re-collection reuses
                    // them instead of reloading.
                    Pager(PagingConfig(10)) { profileRepository.getBattleLogPagingSource() }
                        .flow
                        .cachedIn(this)
                        .collect { _battleLogState.value = it }
                }
            }
            is BottomSheetState.ErrorMessageEvent -> {
                _uiState.update { it.copy(isWebView = true) }
                tournamentLogJob?.cancel()
                tournamentLogJob = viewModelScope.launch {
                    // Same paging setup as above, but these pages go to profileFlow rather than
                    // battleLogFlow.
                    Pager(PagingConfig(10)) { profileRepository.getTournamentLogPagingSource() }
                        .flow
                        .cachedIn(this)
                        .collect { _profileState.value = it }
                }
            }
            is BottomSheetState.ClearStateEvent -> {
                val tid = event.tournamentId
                val tname = event.tournamentName
                // Tracking happens before navigation, with the same id and name the route
                // receives.
                analytics.track(
                    "app_battle_log_tournament_details_btn_clicked", mapOf(
                        "tournament_id" to tid,
                        "tournament_name" to tname
                    )
                )

                navigate(Navigate(TournamentDetailRoute(tid, tname)))
            }
        }
    }
}
