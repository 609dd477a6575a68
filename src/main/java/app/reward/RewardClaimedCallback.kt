/*
 * What the daily-reward screens call once a day's reward was claimed by watching an ad: the
 * reward's amount and its type.
 */
package app.reward

typealias RewardClaimedCallback = (amount: Int, rewardType: String) -> Unit
