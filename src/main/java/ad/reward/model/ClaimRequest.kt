/*
 * The reward-ad claim the custom ad overlay works on: the day and reward type the player chose to
 * claim by watching an ad (params "day" and "type"), whether the ad is showing (isLoading) and
 * whether it was watched to the end (isSuccess). AnalyticsSink keeps it; the overlay and the
 * daily-reward dialog read it.
 */
package ad.reward.model

data class ClaimRequest @JvmOverloads constructor(
    val isLoading: Boolean = false,
    val params: Map<String, String>? = null,
    val isSuccess: Boolean = false,
    /** The in-house ad video to play (RewardAdScreen). */
    val url: String? = null,
) {
    /** The params under the name the ad-load failure handler reads. */
    val extras: Map<String, String>? get() = params
}
