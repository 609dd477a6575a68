/*
 * Whether the ad reward can be claimed now, after a down time, or not at all (AdsRewardState.adClaimState).
 */
package app.rewards2

interface AdClaimState
