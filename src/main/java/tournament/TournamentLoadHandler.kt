/*
 * Processes a successful tournament details response. It maps the DTO to a tournament, tracks
 * details and rewards analytics, starts translation, optionally starts ranking requests, loads the
 * local session and then runs receiver5. The background work is launched in viewModelScope and is
 * not awaited, so receiver5 may run before any of it finishes. receiver1 is the request start time
 * in milliseconds.
 */
package tournament

import androidx.lifecycle.viewModelScope
import app.mapper2.toTournament
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.TournamentDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TournamentLoadHandler(
    val receiver: TournamentDetailViewModel,
    val receiver2: Boolean,
    val receiver3: String,
    val receiver4: String,
    val receiver5: kotlin.jvm.functions.Function0<Unit>,
    val receiver1: Long
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as BaseResponse<*>
        response.toString()
        // The cast throws if data is null or is not a TournamentDTO, and then no analytics are
        // sent.
        val tournament = (response.data as TournamentDTO).toTournament()
        // Lowercasing both sides with Locale.ROOT makes the match case-insensitive on any device
        // locale. For example, "Active" gives active_tournament, while any other status, including
        // an empty one, counts as concluded.
        val normalizedStatus = tournament.status.lowercase(java.util.Locale.ROOT)
        val activeStatus = "ACTIVE".lowercase(java.util.Locale.ROOT)
        val upcomingStatus = "UPCOMING".lowercase(java.util.Locale.ROOT)
        val tournamentType = when (normalizedStatus) {
            activeStatus -> "active_tournament"
            upcomingStatus -> "upcoming_tournament"
            else -> "concluded_tournament"
        }
        val tournamentIdNow = receiver.tournamentId
        receiver.analytics.track(
            "tournament_details_api_success",
            mapOf(
                "tournament_id" to tournamentIdNow,
                "response_time_ms" to (System.currentTimeMillis() - receiver1),
                "participant_count" to tournament.participantCount,
                "data_loaded" to true,
                "game_name" to (tournament.game?.name ?: "tournament_name"),
                "tournament_type" to tournamentType
            )
        )
        // Each event computes its own elapsed time from receiver1, so the two timings can differ
        // slightly. max_trophy_reward is the number of prize entries as text, and it is "0" when
        // that list is null.
        receiver.analytics.track(
            "tournament_rewards_api_success",
            mapOf(
                "tournament_id" to tournamentIdNow,
                "response_time_ms" to (System.currentTimeMillis() - receiver1),
                "max_trophy_reward" to (tournament.prizeDistributionResult?.size
                    ?: 0).toString(),
                "total_ranks" to ""
            )
        )
        // Translation runs on the IO dispatcher, and nothing below waits for the translated
        // tournament.
        receiver.viewModelScope.launch(Dispatchers.IO) {
            TournamentTranslationHelper.applyTournamentTranslations(
                receiver.applicationContext,
                tournament
            )
            return@launch
        }
        receiver._uiState.value.toString()
        // receiver2 decides whether the ranking requests start. receiver3 is their tournament id,
        // and receiver4 is their game name.
        if (receiver2) {
            val trackedTournamentId = receiver3
            receiver.analytics.track(
                "tournament_ranking_api_called",
                mapOf(
                    "tournament_id" to trackedTournamentId,
                    "request_type" to "tournament_ranking",
                    "page_size" to 10.toString(),
                    "game_name" to receiver4
                )
            )
            val rankingStartTime = System.currentTimeMillis()
            // refreshRanking and fetchRankingInBackground run in separate coroutines with no
            // ordering between them.
            receiver.viewModelScope.launch {
                receiver.refreshRanking(trackedTournamentId)
                return@launch
            }
            receiver.viewModelScope.launch {
                receiver.fetchRankingInBackground(trackedTournamentId, rankingStartTime, receiver4)
                return@launch
            }
        }
        // The catch sees only errors thrown while launching. A failure inside
        // loadLocalSessionIfActive surfaces in the coroutine, not here.
        try {
            receiver.viewModelScope.launch {
                receiver.loadLocalSessionIfActive()
                return@launch
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
        receiver5.invoke()
        return Unit
    }

}
