/*
 * Runs when a reward ad finishes: it sends RewardAdCompleteEvent to the sink and then formats the
 * watch duration for the completion event payload.
 */
package ad.reward

import ad.reward.model.ClaimRequest
import ad.reward.model.RewardAdCompleteEvent

class RewardAdCompletionTracker(
    val sink: (RewardAdCompleteEvent) -> Unit,
    val state: ClaimRequest,
) : Function3<Long, Double, Boolean, Unit> {

    override fun invoke(progress: Long, frame: Double, paused: Boolean) {
        sink(RewardAdCompleteEvent)
        val day = state.params?.get("day") ?: ""
        // progress is in milliseconds: 125430 gives 125 s and 430 ms, then 2 min 5 s, formatted as
        // 02:05.430.
        val durS = progress / 1000
        val ms = progress % 1000
        val mm = durS / 60
        val ss = durS % 60
        val formatted = java.lang.String.format("%02d:%02d.%03d", mm, ss, ms)
        // Payload of the "reward_ad_completed" event; it is not passed on from here
        val props = mapOf(
            "day_number" to day,
            "watch_duration_s" to formatted,
            "completion_rate" to frame.toString(),
            "ad_skipped" to paused.toString(),
        )
    }
}
