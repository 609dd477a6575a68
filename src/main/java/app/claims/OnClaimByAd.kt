/*
 * An ad-gated claim request; the view model forwards these fields into a GameDetailEvent.
 */
package app.claims

import app.ui.compose2.ScopedAction

data class OnClaimByAd(
    val day: Int,
    val rewardType: String,
    val onSuccess: (Boolean) -> Unit,
    val onStartAd: ScopedAction
) : FeatureSet
