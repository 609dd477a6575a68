/*
 * Ends the user session by first logging the session-end event with the given status, then
 * finishing the activity with that status, the error details, the results and the config's
 * transaction id.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.core.hv.AnalyticsLogger

internal class FinishWithResultLogger(
    private val status: String,
    private val activity: HKWebCoreActivity,
    private val errorCode: Int?,
    private val errorMessage: String?,
    private val resultsMap: Map<String?, String?>,
) {
    suspend fun run() {
        AnalyticsLogger.logUserSessionEndEvent(status)
        activity.finish(
            status,
            errorCode,
            errorMessage,
            resultsMap,
            activity.hyperKycConfig.transactionId
        )
    }
}
