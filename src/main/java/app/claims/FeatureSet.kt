/*
 * Base of the daily-reward screen's events (claim, claim after an ad, refresh, analytics), which
 * DailyRewardViewModel.onEvent handles.
 */
package app.claims

interface FeatureSet
