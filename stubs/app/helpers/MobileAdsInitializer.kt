/*
 * Stand-in for Google Mobile Ads' initializer (MobileAds.initialize's internals, readable
 * decompiled names): one shared instance with its locks and flags, the listeners waiting for the
 * end of initialization, the connection to the ads service and its client. There is no ads
 * service on this host: initialization ends at once with no adapters, and waiting listeners get
 * that status. AdsConfig is the flag registry of adsconfig.
 */
package app.helpers

import android.content.Context
import com.google.android.gms.internal.ads.zzbnz

typealias AdsConfig = adsconfig.AdsConfig

/** The status initialization ends with: each mediation adapter's state (none here). */
class InitializationStatus(val adapterStatusMap: Map<String, Any>)

fun interface InitCompleteListener {
    fun onInitialized(status: InitializationStatus)
}

/** The ads service client; it takes the status listener and the adapter initializer. */
class AdsServiceClient {
    var statusListener: InitStatusListener? = null

    fun zzs(listener: InitStatusListener) {
        statusListener = listener
    }

    fun zzo(adapterInitializer: zzbnz) {
    }
}

/** Hands the service's end of initialization on to the initializer's waiting listeners. */
class InitStatusListener(val initializer: MobileAdsInitializer) {
    fun onInitialized(status: InitializationStatus) = initializer.finish(status)
}

class MobileAdsInitializer private constructor() {
    val lock = Any()
    val settingsLock = Any()
    var isInitializing = false
    var isInitialized = false
    val listeners = ArrayList<InitCompleteListener>()
    val client = AdsServiceClient()

    fun currentStatus(): InitializationStatus = InitializationStatus(emptyMap())

    fun connect(context: Context) {
    }

    fun startInitialization(context: Context) {
        (client.statusListener ?: InitStatusListener(this)).onInitialized(currentStatus())
    }

    fun finish(status: InitializationStatus) {
        val waiting = synchronized(lock) {
            isInitializing = false
            isInitialized = true
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { it.onInitialized(status) }
    }

    companion object {
        private val instance = MobileAdsInitializer()

        @JvmStatic
        fun getInstance(): MobileAdsInitializer = instance
    }
}
