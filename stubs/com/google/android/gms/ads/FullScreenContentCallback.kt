/*
 * Stand-in for Google Mobile Ads' public callbacks of a full-screen ad: its show, dismiss and
 * show-failure callback, and the listener told when the user earned the ad's reward. No ad loads
 * on this host, so neither is ever called; they let the app's ad manager compile and run.
 */
package com.google.android.gms.ads

import adrequests.AdLoadError
import com.google.android.gms.ads.rewarded.RewardItem

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(error: AdLoadError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
