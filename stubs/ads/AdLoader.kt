/*
 * Stand-in for the Mobile Ads SDK's ad loader as the decompiled callable starts a load: the ad
 * unit and the load call. There is no ad server on this host, so every load's result fails.
 */
package ads

import android.os.Bundle
import futures.PendingResult

/** A started load; zzb gives its pending result. */
open class AdLoad(private val result: PendingResult) {
    fun zzb(): PendingResult = result
}

open class AdLoader(@JvmField val adUnitId: String) {
    fun loadAd(
        adUnitId: String,
        request: Any?,
        format: String,
        adSize: Any?,
        listener: Any?,
        flags: Int,
        extras: Any?,
        params: Bundle,
        options: Any?,
    ): AdLoad {
        val result = PendingResult()
        result.completeExceptionally(IllegalStateException("No ad server on this host"))
        return AdLoad(result)
    }
}

/**
 * The ad overlay as its close listener reaches it: the ad's web view, if any, and the activity it
 * is shown in (whose window background the overlay's loaded image becomes).
 */
open class AdOverlay(
    @JvmField val adView: com.google.android.gms.internal.ads.zzcdq?,
    @JvmField val activity: android.app.Activity? = null,
)
