/*
 * Counts the pool entries that carry rewards and, when invoked, sends that count, the pool size
 * and the user's rank as a string map inside one SeasonLeaderboardViewedEvent to onResult.
 */
package app.leaderboard

import app.leaderboard2.SeasonLeaderboardViewedEvent
import app.model.SeasonLeaderBoardModel
import app.state.ChallengeItemState
import com.fenvetra.battlebucks.data.dto.response_body.UserLeaderBoard
import kotlinx.coroutines.CoroutineScope

class LeaderboardAnalyticsLambda(private val pool: ChallengeItemState, private val onResult: (SeasonLeaderboardViewedEvent) -> Unit, private val leaderBoard: UserLeaderBoard?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var topPlayersCount = 0
        for (index in 0 until pool.count()) {
            // A null entry is not counted, and an entry of any other type throws
            // ClassCastException.
            val item = pool.get(index) as SeasonLeaderBoardModel?
            if (item?.rewards?.isNotEmpty() == true) topPlayersCount++
        }

        // All values are strings, and with no leaderBoard or no rank the rank is reported as 0.
        val eventData = mapOf(
            "session_id" to "",
            "is_current_season" to true.toString(),
            "user_rank_visible" to (leaderBoard?.rank ?: 0).toString(),
            "total_players" to pool.count().toString(),
            "leaderboard_type" to "current",
            "top_players_count" to topPlayersCount.toString()
        )

        onResult(
            SeasonLeaderboardViewedEvent(eventData)
        )
    }
}
