/*
 * An analytics request; index selects the processedReward day for known event names.
 */
package app.claims

data class TrackEvent(
    val eventName: String,
    val index: Int
) : FeatureSet
