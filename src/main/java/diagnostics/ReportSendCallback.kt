/*
 * Handles the server reply to an upload of outcome reports. When the reply has no error and its
 * JSON has success set to true, each report's cached file is deleted by id, so it is not sent
 * again. A missing success field throws JSONException, which is swallowed and leaves the files in
 * place.
 */
package diagnostics

import app.util4.AppUtils
import diagnostics.guard.CrashGuard
import diagnostics.outcome.OutcomeReport
import network.ApiResponse
import network.ResponseCallback
import org.json.JSONException

class ReportSendCallback(
    val validReports: List<OutcomeReport>,
    val kind: Int,
) : ResponseCallback {
    override fun onResponse(response: ApiResponse) {
        // A nonzero kind does the same deletion but skips the CrashGuard check and its error
        // handling.
        if (this.kind != 0) {
            if (response.error == null) {
                try {
                    val json = response.json
                    if (json != null && json.getBoolean("success")) {
                        for (outcomeReport in validReports) {
                            AppUtils.deleteCacheFile(outcomeReport.id)
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }
        } else if (!CrashGuard.isDisabled(ReportUploader::class.java)) {
            // Only errors other than JSONException reach the outer catch and are passed to
            // CrashGuard.
            try {
                try {
                    if (response.error == null) {
                        val json = response.json
                        if (json != null && json.getBoolean("success")) {
                            for (outcomeReport in validReports) {
                                AppUtils.deleteCacheFile(outcomeReport.id)
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            } catch (e: Throwable) {
                CrashGuard.handleError(ReportUploader::class.java, e)
            }
        }
    }
}
