/*
 * The reward ads' models: ClaimRequest is one in-house video ad to watch (its url and the claim's
 * parameters, "day" and "type"), RewardAdCompleteEvent says the video played to its end.
 */
package ad.reward.model

data class ClaimRequest(val url: String, val params: Map<String, String>?)

object RewardAdCompleteEvent
