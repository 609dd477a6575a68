/*
 * Holds the leaderboard screen's data in two flows. The lambda classes update them directly
 * through the public mutable fields, while the UI reads the read-only state and rewards views.
 * Construction logs a screen-view event and seeds the state from stored user preferences. The
 * loading flag, leaderboard entry and rewards are filled in later by the fetch and callback
 * classes.
 */
package app.leaderboard2

import androidx.paging.PagingData
import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.util3.UserPreferences
import app.model.SeasonLeaderBoardModel
import com.fenvetra.battlebucks.data.dto.response_body.UserLeaderBoard
import coroutines.PlayerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import unnamed.ErrorResponse

/**
 * `SeasonLeaderboardViewModel` manages the state of the Season Leaderboard screen.
 *
 * It handles:
 * - Fetching leaderboard data asynchronously
 * - Managing UI state and updating it accordingly
 */
class SeasonLeaderboardViewModel(
  val sharedPrefUtils: UserPreferences,
  analyticsService: MixpanelTracker,
  val solmeNoRepository: PlayerRepository
) : BaseViewModel(analyticsService) {

  /** The screen's events: Load starts the season fetch, the viewed event is logged with its properties. */
  sealed interface Event {
    object Load : Event
  }

  val mutableState = MutableStateFlow(SolmenoLeaderboardState())
  val state = mutableState.asStateFlow()

  /**
   * Starts as empty paging data until a collector replaces it.
   */
  val mutableRewards = MutableStateFlow(PagingData.empty<SeasonLeaderBoardModel>())
  val rewards = mutableRewards.asStateFlow()

  init {
    analyticsService.track("app_season_leaderboard_screen_viewed",null)
    // username falls back to "" and avatar stays null when no user is stored.
    mutableState.update { currentState ->
      currentState.copy(
        userTierData = sharedPrefUtils.getUserTierInfo(),
        avatar = sharedPrefUtils.getUser()?.avatar,
        username = sharedPrefUtils.getUser()?.username ?: ""
      )
    }
  }

  /**
   * Runs block in viewModelScope and hands its data to onSuccess; a failure goes to onError when
   * one is given and is dropped otherwise (SeasonLeaderboardApiSuccessLambda passes none for the
   * season rewards fetch).
   */
  fun dispatch(block: suspend () -> Any?, onSuccess: (Any?) -> Any?, onError: ((ErrorResponse) -> Any?)?): Job =
    launch(block, onSuccess, onError ?: {})
}
