/*
 * Asks the manager to load an interstitial, passing ClickHandler variants as the failure and
 * success callbacks.
 */
package app.util3

import app.topbar.ClickHandler

class AdLoadSuspendLambda(val manager: InterstitialAdManager) {
    suspend operator fun invoke() {
        this.manager.load(
            onFailed = ClickHandler(3),
            onSuccess = ClickHandler(4),
        )
    }
}
