/*
 * The daily-reward dialog's events, which DailyRewardViewModel.onEvent takes: claim a day, claim
 * it by watching an ad, refresh the reward status, and track an analytics event.
 */
package app.claims

sealed interface FeatureSet

/** Refreshes the reward status, as after a successful claim. */
object OtpInputEvent : FeatureSet
