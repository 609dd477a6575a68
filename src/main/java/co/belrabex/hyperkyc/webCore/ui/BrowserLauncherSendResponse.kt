/*
 * Tells the web layer to restart capture by sending a native-module response with no payload and
 * shouldRestartCapture set to true.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.webCore.models.WebViewNativeResponse

internal class BrowserLauncherSendResponse(
    private val activity: HKWebCoreActivity,
) {
    suspend fun run() {
        activity.sendNativeModuleData(
            WebViewNativeResponse(null, shouldRestartCapture = true)
        )
    }
}
