/*
 * Builds one event named tournament_rewards_list_viewed from the prize list and a scroll position
 * read through dataHolder, then sends it through onEvent. The ids go in as given and may be null.
 * The other properties are converted to strings.
 */
package app.rewards

import app.base.TrackEvent
import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult
import kotlinx.coroutines.CoroutineScope

// Suspend block that reports how far the rewards list was scrolled
class TrackRewardsListCoroutine(
    private val items: List<PrizeResult>,
    private val dataHolder: f0.x_2,
    private val onEvent: (Any) -> Unit,
    private val tournamentId: String?,
    private val gameName: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val rewards = items
        val rewardListSize = rewards.size
        val currentScroll = dataHolder.d.b.i()
        // Scroll depth is the position divided by the list size, clamped to 0..1. Position 5 with
        // 20 rewards gives 0.25, and position 30 gives 1.0. An empty list gives 0 without
        // dividing.
        val scrollDepth: Float = if (rewardListSize > 0) {
            (currentScroll / rewardListSize.toFloat()).coerceIn(0f, 1f)
        } else {
            0f
        }
        // Highest trophy count among the rewards, 0 when there are none
        val trophies = { iterator: Iterator<PrizeResult> ->
            var iNext: Int?
            if (iterator.hasNext()) {
                // The first element seeds the maximum, so iNext is non-null inside the loop. Only
                // a strictly larger value replaces it; for trophies 3, 9, 9, 2 the result is 9.
                iNext = iterator.next().trophies
                while (iterator.hasNext()) {
                    val next = iterator.next().trophies
                    if (iNext!! < next) {
                        iNext = next
                    }
                }
            } else {
                iNext = null
            }
            iNext ?: 0
        }.invoke(rewards.iterator())
        // Numbers are sent as their toString forms, so a scroll depth of 0.25 is sent as "0.25"
        // and 20 ranks as "20".
        val properties = mapOf<String, Any?>(
            kotlin.Pair("tournament_id", tournamentId),
            kotlin.Pair("game_name", gameName),
            kotlin.Pair("top_reward", trophies.toString()),
            kotlin.Pair("scroll_depth", scrollDepth.toString()),
            kotlin.Pair("total_ranks", rewardListSize.toString())
        )

        val event = TrackEvent("tournament_rewards_list_viewed", properties)
        onEvent.invoke(event)
    }
}
