/*
 * The listener MobileAdsInitLambda registers with the Mobile Ads initializer for its ad manager.
 * The interstitial load follows the initialization in MobileAdsInitLambda itself, so the status
 * is only taken here.
 */
package app.util3

import app.helpers.InitCompleteListener
import app.helpers.InitializationStatus

class InitListener(val manager: InterstitialAdManager) : InitCompleteListener {
    override fun onInitialized(status: InitializationStatus) {
    }
}
