/*
 * The full-screen callback InterstitialAdManager sets on a shown ad (R8-merged class, kind 1):
 * once the ad is dismissed or fails to show, the manager is no longer showing and drops the used
 * ad, so the next show loads a fresh one; a failure to show also runs the caller's onFailed.
 */
package com.google.ads.mediation

import adrequests.AdLoadError
import app.util3.InterstitialAdManager
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallbackRelay(
    @JvmField val kind: Int,
    @JvmField val manager: InterstitialAdManager,
    @JvmField val onFailed: () -> Unit,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.isShowing = false
        manager.interstitialAd = null
    }

    override fun onAdFailedToShowFullScreenContent(error: AdLoadError) {
        manager.isShowing = false
        manager.interstitialAd = null
        onFailed()
    }
}
