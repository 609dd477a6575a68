/*
 * Runs MobileAdsInitLambda with the activity's adsManager on the background dispatcher pool
 * through CoroutineLauncher.runOn.
 */
package app.billing2

import app.coroutines.jobs.CoroutineLauncher
import app.coroutines.jobs.DispatcherPool
import app.util3.MobileAdsInitLambda
import com.fenvetra.battlebucks.presentation.MainActivity

internal suspend fun adsInitCoroutine(activity: MainActivity) {
    val adsManager = activity.adsManager
    CoroutineLauncher.runOn(
        DispatcherPool.background,
        MobileAdsInitLambda(adsManager, null)
    )
}
