/*
 * Holds one interstitial ad for the app and the flags that keep loading and showing from
 * overlapping. load starts a request only when the manager is idle, and InterstitialLoadCallback
 * later resets isLoading and fills interstitialAd. show displays a ready ad, or, if none is held,
 * loads one with wrapped callbacks built from the caller's activity and handlers.
 */
package app.util3

import app.battle.challenge.ClickAction
import app.battle.DeferredActionRunner
import android.app.Application
import com.fenvetra.battlebucks.presentation.MainActivity
import adloading.LoadedInterstitial
import adrequests.AdRequestBuilder
import adsupport.DataSupplier
import callbacks.DismissCallback
import com.google.ads.mediation.FullScreenCallbackRelay

class InterstitialAdManager(val context: Application) {
    var interstitialAd: LoadedInterstitial? = null
    var isLoading = false
    var isShowing = false
    var isShowPending: Boolean = false

    fun load(
        onFailed: () -> Any?,
        onSuccess: () -> Any?
    ) {
        // A second request made while one is loading or an ad is on screen is dropped silently,
        // not queued.
        if (this.isLoading || this.isShowing) {
            return
        }
        this.isLoading = true
        val request = AdRequestBuilder(DataSupplier(8))
        val callback = InterstitialLoadCallback(this, onFailed, onSuccess)
        LoadedInterstitial.load(this.context, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, callback)
    }

    fun show(
        activity: MainActivity,
        onFailed: () -> Unit,
        onSuccess: () -> Unit
    ) {
        System.currentTimeMillis()
        if (this.isLoading || this.isShowing) {
            System.currentTimeMillis()
            return
        }
        if (this.interstitialAd != null) {
            System.currentTimeMillis()
            // isShowing is set before the ad is shown, so load and show calls made meanwhile
            // return early.
            this.isShowing = true
            this.isShowPending = false
            this.interstitialAd?.setFullScreenContentCallback(FullScreenCallbackRelay(1, this, onFailed))
            this.interstitialAd?.show(
                activity,
                DismissCallback(
                    23,
                    this,
                    onSuccess
                )
            )
        } else {
            System.currentTimeMillis()
            this.load(
                ClickAction(
                    onFailed,
                    17
                ),
                DeferredActionRunner(
                    3,
                    this,
                    activity,
                    onFailed,
                    onSuccess
                )
            )
        }
    }
}
