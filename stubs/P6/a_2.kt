/*
 * Stand-in for Google Mobile Ads' rewarded interstitial ad under R8's name (P6.a_2): load asks
 * for one ad of a unit, show puts a loaded ad on screen. There is no ad server on this host, so
 * every load fails (on the main thread, as the SDK delivers it) and no ad ever exists.
 */
package P6

import adloading.InterstitialLoadListener
import adrequests.AdLoadError
import adrequests.AdRequestBuilder
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class a_2 {
    abstract fun setFullScreenContentCallback(callback: FullScreenContentCallback?)

    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequestBuilder, callback: InterstitialLoadListener) {
            Handler(Looper.getMainLooper()).post {
                callback.onAdFailedToLoad(AdLoadError(3, "No ad server on this host for $adUnitId"))
            }
        }
    }
}
