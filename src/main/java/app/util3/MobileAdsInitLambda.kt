/*
 * Makes sure the shared MobileAdsInitializer is started at most once, registers an InitListener
 * for this manager, and then loads an interstitial on the main dispatcher. The first caller claims
 * the work under the initializer's lock by setting isInitializing, while later callers either
 * queue their listener or get the current status at once. The claiming caller then connects and
 * picks the thread that runs the initialization.
 */
package app.util3

import adservices.AdsExecutors
import adservices.AdsLog
import app.core2.NotificationActionLambda
import app.coroutines.jobs.CoroutineLauncher
import app.futures.CoroutineContextHolder
import app.futures2.InitTask
import app.helpers.AdsConfig
import app.helpers.InitStatusListener
import app.helpers.MobileAdsInitializer
import android.os.RemoteException

import com.google.android.gms.internal.ads.zzbbm
import com.google.android.gms.internal.ads.zzbdk
import com.google.android.gms.internal.ads.zzbnz

class MobileAdsInitLambda(val manager: InterstitialAdManager) {
    suspend operator fun invoke() {
        val context = this.manager.context
        val listener = InitListener(this.manager)
        val initializer = MobileAdsInitializer.getInstance()
        // The check and the flag change share one lock, so two concurrent callers cannot both see
        // neither state and both start initializing.
        val shouldInitialize = synchronized(initializer.lock) {
            when {
                // An initialization is already running: just wait for it.
                initializer.isInitializing -> {
                    initializer.listeners.add(listener)
                    false
                }
                // Already done: report the current status right away.
                initializer.isInitialized -> {
                    listener.onInitialized(initializer.currentStatus())
                    false
                }
                else -> {
                    initializer.isInitializing = true
                    initializer.listeners.add(listener)
                    true
                }
            }
        }
        if (shouldInitialize) {
            synchronized(initializer.settingsLock) {
                // A RemoteException while connecting or setting the listener is only logged at
                // priority 5, and initialization still goes ahead.
                try {
                    initializer.connect(context)
                    initializer.client.zzs(InitStatusListener(initializer))
                    initializer.client.zzo(zzbnz())
                } catch (e: RemoteException) {
                    AdsLog.logWithPriority(5)
                }
                zzbbm.zza(context)
                // Both branches also require the same AdsConfig flag. The primary executor is
                // tried first, then the secondary, and otherwise initialization runs on this
                // thread while settingsLock is held.
                if ((zzbdk.zza.zze() as Boolean) &&
                    (AdsConfig.instance.flagReader.zzb(zzbbm.zzlc) as Boolean)
                ) {
                    AdsLog.debug("Initializing on bg thread")
                    AdsExecutors.primary.execute(NotificationActionLambda(3, initializer, context))
                } else if ((zzbdk.zzb.zze() as Boolean) &&
                    (AdsConfig.instance.flagReader.zzb(zzbbm.zzlc) as Boolean)
                ) {
                    AdsExecutors.secondary.execute(InitTask(3, initializer, context))
                } else {
                    AdsLog.debug("Initializing on calling thread")
                    initializer.startInitialization(context)
                }
            }
        }
        // The load runs whether or not this call started initialization.
        CoroutineLauncher.withContext(CoroutineContextHolder.mainDispatcher) {
            AdLoadSuspendLambda(this@MobileAdsInitLambda.manager).invoke()
        }
    }
}
