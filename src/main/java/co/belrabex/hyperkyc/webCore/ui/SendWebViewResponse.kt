/*
 * Wraps a raw data string in a WebViewNativeResponse and hands it to sendNativeModuleData.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.webCore.models.WebViewNativeResponse

internal fun HKWebCoreActivity.sendWebViewResponse(rawData: String) {
    sendNativeModuleData(
        WebViewNativeResponse(
            response = rawData
        )
    )
}
