/*
 * Wraps a restored payload's rawData in a WebViewNativeResponse and hands it to the activity's
 * sendNativeModuleData.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.webCore.models.WebViewNativeResponse

internal fun HKWebCoreActivity.sendRestoredWebViewData(
    webViewData: HyperKycData.WebviewData
) {
    val resultStr = WebViewNativeResponse(
        webViewData.rawData
    )
    sendNativeModuleData(resultStr)
}
