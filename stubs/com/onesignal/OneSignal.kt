/*
 * Stand-in for the OneSignal v5 SDK entry point (com.onesignal:OneSignal, not served here). It
 * keeps the app id it is started with and hands out the debug and notification managers; it
 * talks to no server. Debug is the SDK's debug manager that the app carries
 * (app.logging.OneSignalLogger).
 */
package com.onesignal

import android.content.Context
import app.logging.OneSignalLogger
import com.onesignal.debug.IDebugManager
import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging
import com.onesignal.notifications.INotificationsManager
import com.onesignal.notifications.PermissionNotificationsManager

object OneSignal {
    @JvmStatic
    val Debug: IDebugManager by lazy { OneSignalLogger() }

    @JvmStatic
    val Notifications: INotificationsManager get() = notifications ?: error("Must call 'initWithContext' before use")

    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    val isInitialized: Boolean get() = notifications != null

    private var notifications: INotificationsManager? = null

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
        notifications = PermissionNotificationsManager(context.applicationContext ?: context)
        Logging.log(LogLevel.DEBUG, "initWithContext(appId: $appId)")
    }
}
