/*
 * Runs MobileAdsInitLambda with the activity's adsManager on the IO dispatcher.
 */
package app.billing2

import app.util3.MobileAdsInitLambda
import com.fenvetra.battlebucks.presentation.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun adsInitCoroutine(activity: MainActivity) {
    val adsManager = activity.adsManager
    withContext(Dispatchers.IO) { MobileAdsInitLambda(adsManager)() }
}
