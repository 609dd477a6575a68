/*
 * Receives the load result for an InterstitialAdManager: it clears isLoading and either stores the
 * loaded ad and calls onSuccess, or drops it and calls onFailed.
 */
package app.util3

import adloading.InterstitialLoadListener
import adloading.LoadedInterstitial
import adrequests.AdLoadError

class InterstitialLoadCallback(
    val manager: InterstitialAdManager,
    val onFailed: () -> Any?,
    val onSuccess: () -> Any?,
) :
    InterstitialLoadListener() {
    override fun onAdFailedToLoad(adError: AdLoadError) {
        System.currentTimeMillis()
        this.manager.isLoading = false
        // Clearing the ad here makes the next show call start a fresh load.
        this.manager.interstitialAd = null
        System.currentTimeMillis()
        this.onFailed()
    }

    override fun onAdLoaded(interstitialAd: LoadedInterstitial) {
        System.currentTimeMillis()
        this.manager.isLoading = false
        this.manager.interstitialAd = interstitialAd
        this.onSuccess()
    }
}
