/*
 * Saves raw webview data for a module through the view model's low-memory state handler, wrapping
 * it in HKStateData and passing the handler's own isActivityRecreated flag.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData

internal suspend fun HKWebCoreActivity.storeWebviewState(rawData: String, moduleId: String) {
    webCoreVM.lowMemoryStateHandler.storeState(
        HKStateData(
            webviewData = HyperKycData.WebviewData(
                rawData
            )
        ),
        moduleId,
        webCoreVM.lowMemoryStateHandler.isActivityRecreated
    )
}
