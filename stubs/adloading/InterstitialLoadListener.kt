/*
 * Stand-in for Google Mobile Ads' load callback of an interstitial (readable decompiled names):
 * the loaded ad or the load error. LoadedInterstitial is the ad class, P6.a_2.
 */
package adloading

import adrequests.AdLoadError

typealias LoadedInterstitial = P6.a_2

abstract class InterstitialLoadListener {
    open fun onAdLoaded(interstitialAd: LoadedInterstitial) {}

    open fun onAdFailedToLoad(adError: AdLoadError) {}
}
