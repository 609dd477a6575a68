/*
 * Returns the String from the view model's initWebSDKJS call, suspending until it completes.
 */
package co.belrabex.hyperkyc.webCore.ui

internal class InitWebSdkJsLoader(
    private val activity: HKWebCoreActivity,
) {
    suspend fun run(): String {
        return activity.webCoreVM.initWebSDKJS()
    }
}
