/*
 * Records an analytics event for an ad reward claim, then returns the home repository's fetchAll
 * result to the caller without a type.
 */
package app.rewards2

internal class ClaimAdRewardAction(
    private val owner: AdsRewardViewModel
) : suspend () -> Any? {
    /** The decompiled callers pass a continuation slot, always null. */
    constructor(owner: AdsRewardViewModel, continuation: Any?) : this(owner)

    override suspend operator fun invoke(): Any? {
        owner.mixpanelTracker.track(
            "ad_reward_claim_api_called",
            mapOf(
                "ad_Reward_Streak" to owner.uiState.value.adsStreak + 1,
                "ad_completion_verified" to "true"
            )
        )

        return owner.homeRepository.fetchAll()
    }
}
