/*
 * Logs app-foreground meta info to AnalyticsLogger, and a null map is skipped without logging.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.core.hv.AnalyticsLogger

internal object ForegroundEventHandler : (Map<String, Any?>?) -> Unit {
    override fun invoke(metaInfo: Map<String, Any?>?) {
        metaInfo?.let { AnalyticsLogger.logAppForegroundEvent(it as Map<String, Any>) }
    }
}
