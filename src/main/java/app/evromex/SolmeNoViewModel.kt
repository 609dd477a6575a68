/*
 * Builds the screen state from cached season and user data, then keeps it filled from the
 * repository's milestone stream. On construction it reads preferences, logs a screen-view
 * analytics event and seeds the state with the stored season and user. It then collects milestones
 * on the IO dispatcher. Each non-empty emission is sorted and turned into milestones keyed by id,
 * replacing trophies, roads and the milestone map in the state. A refresh request starts
 * separately through runFetch, and its failures are passed to trackError.
 */
package app.evromex

import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.analytics2.MixpanelTracker
import app.util3.UserPreferences

import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo
import com.fenvetra.battlebucks.data.dto.response_body.User
import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import coroutines.PlayerRepository

class SolmeNoViewModel(
    private val sharedPrefUtils: UserPreferences,
    analyticsService: MixpanelTracker,
    private val solmeNoRepository: PlayerRepository
) : BaseViewModel(analyticsService) {

    /**
     * The initial state is nulls, zero, empty collections and false until preferences and the
     * repository fill it in.
     */
    val uiState: MutableStateFlow<SolmeNoState> =
        MutableStateFlow(SolmeNoState(null, null, 0, emptyList(), emptyMap(), null, false))
    /**
     * Read-only view for observers, though writes can still reach the public uiState directly.
     */
    val uiStateFlow: StateFlow<SolmeNoState> = uiState.asStateFlow()

    init {
        val seasonInfo = sharedPrefUtils.getSeasonInfo()
        val user = sharedPrefUtils.getUser()

        // A missing season, metadata or key, or a JSON null value, all report the level as
        // "unknown".
        val level =
            seasonInfo?.metadata?.jsonObject?.get("user_battle_road_level")?.jsonPrimitive?.contentOrNull
                ?: "unknown"

        // Whole days left: ChronoUnit truncates, so an end 3.5 days away gives 3, and an end
        // already passed is coerced to 0.
        val daysUntilEnd = try {
            val endMillis = LocalDateTime.parse(
                seasonInfo?.endTime ?: "",
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            )
            val now = LocalDateTime.now()
            val days = ChronoUnit.DAYS.between(now, endMillis)
            days.toInt().coerceAtLeast(0)
        } catch (_: Exception) {
            // A missing or unparsable end time makes parse throw, and the count falls back to 0.
            0
        }

        analyticsService.track(
            "battle_road_screen_viewed",
            mapOf(
                "current_battle_road_season" to (seasonInfo?.name ?: "unknown"),
                "user_trophies" to (user?.trophies ?: 0).toString(),
                "user_rank" to (user?.rank ?: 0).toString(),
                "user_battle_road_level" to level,
                "season_end_days" to daysUntilEnd.toString()
            )
        )

        // Seed the state with the stored season and user
        uiState.update {
            // Preferences are read again here, and only id, username and avatar are kept; id and
            // username default to empty strings when no user is stored.
            it.copy(
                seasonInfo = sharedPrefUtils.getSeasonInfo(),
                user = User(
                    id = sharedPrefUtils.getUser()?.id ?: "",
                    username = sharedPrefUtils.getUser()?.username ?: "",
                    avatar = UserAvatarDTO(sharedPrefUtils.getUser()?.avatar)
                )
            )
        }

        // Runs for the ViewModel's lifetime, and empty emissions are skipped so they never clear
        // milestones already in the state.
        viewModelScope.launch(Dispatchers.IO) {
            solmeNoRepository.getMilestones().collect {
                if (it.isNotEmpty()) {
                    updateBattleRoads(battleRoads = it)
                }
            }
        }

        // Both failure paths report the same message together with the throwable.
        runFetch(
            action = {
                solmeNoRepository.refreshMilestones()
            },
            errorCallback = {
                trackError("Failed to refresh milestones: ${it.message}", it)
            },
            exceptionCallback = {
                trackError("Failed to refresh milestones: ${it.message}", it)
            }
        )
    }

    /**
     * Trophies come from the season stats, not the user record used for analytics, and default to
     * 0 when none are stored.
     */
    private suspend fun updateBattleRoads(battleRoads: List<SolmeNo>) {
        val userTrophies = sharedPrefUtils.getUserSeasonStats()?.trophies ?: 0
        // Sorts ascending by minTrophies: roads at 500, 0 and 200 become 0, 200, 500, and the
        // loader receives this order.
        val sorted = battleRoads.sortedBy { obj ->
            obj.minTrophies
        }
        uiState.update {
            it.copy(
                currentTrophies = userTrophies,
                battleRoads = sorted,
                milestones = withContext(Dispatchers.Default) {
                    SolmeNoLoader(sorted, this@SolmeNoViewModel, userTrophies).load()
                }.associateBy { milestone -> milestone.id }
            )
        }
    }
}
