/*
 * Stand-in for the OneSignal v5 SDK entry point (com.onesignal:OneSignal, not served here). It
 * hands on to the OneSignalImp that the app's vendored app.push.ServiceLocator keeps; Debug is the
 * SDK's debug manager that the app carries (app.logging.OneSignalLogger). No server is contacted.
 */
package com.onesignal

import android.content.Context
import app.logging.OneSignalLogger
import app.push.ServiceLocator
import com.onesignal.debug.IDebugManager
import com.onesignal.internal.OneSignalImp
import com.onesignal.notifications.INotificationsManager

object OneSignal {
    private val oneSignal: OneSignalImp get() = ServiceLocator.getServiceProvider() as OneSignalImp

    @JvmStatic
    val Debug: IDebugManager by lazy { OneSignalLogger() }

    @JvmStatic
    val Notifications: INotificationsManager
        get() = oneSignal.notifications ?: error("Must call 'initWithContext' before use")

    @JvmStatic
    val isInitialized: Boolean get() = oneSignal.isInitialized

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        oneSignal.initWithContext(context, appId)
    }
}
