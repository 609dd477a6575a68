/*
 * Event that shows an ad: fallback serves regular ads, and onCompleted follows a company-ad claim.
 * The short constructor sets isCustomAd to false.
 */
package app.rewards2

import app.navigation2.TimerResetLambda
import app.tournament2.ActionLambda

data class WatchAd(
    val isCustomAd: Boolean,
    val fallback: ActionLambda,
    val onCompleted: TimerResetLambda
) : AdsRewardEvent {

    constructor(fallback: ActionLambda, onCompleted: TimerResetLambda) : this(false, fallback, onCompleted)
}
