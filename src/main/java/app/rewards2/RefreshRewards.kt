/*
 * The ad-reward screen's plain events: refetch today's rewards (when a cooldown runs out), and the
 * screen was shown (tracked once per visit).
 */
package app.rewards2

object RefreshRewards : AdsRewardEvent

object RewardScreenViewed : AdsRewardEvent
