/*
 * Base of the ad-rewards screen's events that AdsRewardViewModel handles.
 */
package app.rewards2

interface AdsRewardEvent
