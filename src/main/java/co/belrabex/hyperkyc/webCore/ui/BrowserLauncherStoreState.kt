/*
 * Records a fixed HVError state under this module id with the activity's low-memory state handler,
 * along with the handler's own report of whether the activity was recreated.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hypersnapsdk.objects.HVError

internal class BrowserLauncherStoreState(
    private val activity: HKWebCoreActivity,
    private val moduleId: String,
) {
    suspend fun run() {
        activity.webCoreVM.lowMemoryStateHandler.storeState(
            HKStateData(HVError(3, null)),
            moduleId,
            activity.webCoreVM.lowMemoryStateHandler.isActivityRecreated,
        )
    }
}
