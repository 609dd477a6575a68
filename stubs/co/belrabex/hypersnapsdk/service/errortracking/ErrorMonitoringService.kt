/*
 * Stand-in for the KYC vendor capture SDK's error monitoring service (HyperSnap SDK, not bundled).
 * The vendor's error collector is not reachable from this host: reported errors go to logcat.
 */
package co.belrabex.hypersnapsdk.service.errortracking

import android.util.Log

class ErrorMonitoringService {
    fun sendErrorMessage(error: Throwable) {
        Log.e("ErrorMonitoringService", "SDK error reported", error)
    }
}
