/*
 * Holds a service connection and a callback listener, and releases both when disconnected. It
 * stores the application context instead of the Context it was given, so it does not keep a
 * shorter-lived Context alive.
 */
package service

import android.content.Context
import app.bridge.ServiceConnection2
import app.ui.components.UiComponents

class BillingServiceConnector(context: Context) : NotificationActionLambda() {
    var state = 0  // Service connection state
    var listener: ServiceCallback? = null
    var serviceConnection: ServiceConnection2? = null
    val appContext: Context = context.applicationContext

    /**
     * Sets the state first. It then unbinds and clears the connection only if one is held, so a
     * repeated call skips the unbind. The listener is cleared in every case.
     */
    override fun disconnect2() {
        state = 3
        serviceConnection?.let {
            UiComponents.logVerbose("Unbinding from service.")
            appContext.unbindService(it)
            serviceConnection = null
        }
        listener = null
    }
}
