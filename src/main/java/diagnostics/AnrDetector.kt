/*
 * Checks whether ActivityManager lists this app's own process as not responding and, if so,
 * captures the main thread's stack as a JSON array of frame strings and sends it as a report. Each
 * call is a one-shot poll, and the sent text is kept in lastReport so repeated polls during the
 * same hang do not send it again. CrashGuard can turn the detector off, and it receives any error
 * thrown.
 */
package diagnostics

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.common.ui.BoundedCache
import app.util4.AppUtils
import diagnostics.guard.CrashGuard
import diagnostics.report.ReportBuilder
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {
    
    /**
     * Used to skip error entries that belong to other apps' processes.
     */
    val myUid = Process.myUid()
    
    val scheduler: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()
    
    var lastReport = ""
    
    val cache = BoundedCache(9)

    fun reportMainThreadAnr(am: ActivityManager?) {
        if (CrashGuard.isDisabled(AnrDetector::class.java)) {
            return
        }
        if (am == null) {
            return
        }
        try {
            // The platform may return null here when no process is in an error state.
            val processesInErrorState = am.processesInErrorState
            if (processesInErrorState != null) {
                for (processError in processesInErrorState) {
                    // Condition 2 marks a process that is not responding
                    if (processError.condition == 2 && processError.uid == myUid) {
                        val mainThread = Looper.getMainLooper().thread
                        val jsonArray = JSONArray()
                        for (stackTraceElement in mainThread.stackTrace) {
                            jsonArray.put(stackTraceElement.toString())
                        }
                        val jsonArrayStr = jsonArray.toString()
                        if (jsonArrayStr != lastReport && AppUtils.hasFacebookStackFrame(
                                mainThread
                            )
                        ) {
                            lastReport = jsonArrayStr
                            val reportBuiler = ReportBuilder.create(processError.shortMsg, jsonArrayStr)
                            reportBuiler.send()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleError(AnrDetector::class.java, e)
        }
    }
}
