/*
 * Stand-in for the measurement service's logging task (R8 merged the service's tasks; kind 6 logs
 * one event for an app id on the worker): the event goes to the logger's plain form.
 */
package dispatch

import android.os.Bundle
import app.bridge.EventLogger

class DispatchTask(
    private val kind: Int,
    private val logger: EventLogger,
    private val appId: String?,
    private val eventName: String?,
    private val bundle: Bundle?,
) : Runnable {
    override fun run() {
        logger.logEvent(appId, eventName, bundle)
    }
}
