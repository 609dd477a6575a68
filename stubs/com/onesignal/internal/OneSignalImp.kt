/*
 * Stand-in for OneSignal v5's OneSignalImp (obfuscated name a_2), the instance behind the
 * OneSignal object; the app's vendored app.push.ServiceLocator creates it once. Starting it keeps
 * the app id (a later start without one keeps the earlier id) and makes the notification manager;
 * no server is contacted.
 */
package com.onesignal.internal

import android.content.Context
import com.onesignal.common.services.IServiceProvider
import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging
import com.onesignal.notifications.INotificationsManager
import com.onesignal.notifications.PermissionNotificationsManager

class OneSignalImp : IServiceProvider {
    var appId: String? = null
        private set

    var notifications: INotificationsManager? = null
        private set

    val isInitialized: Boolean get() = notifications != null

    fun initWithContext(context: Context, appId: String?): Boolean {
        Logging.log(LogLevel.DEBUG, "initWithContext(appId: $appId)")
        if (appId != null) this.appId = appId
        if (this.appId == null) {
            Logging.log(LogLevel.WARN, "initWithContext called without an appId and none stored")
            return false
        }
        notifications = notifications ?: PermissionNotificationsManager(context.applicationContext ?: context)
        return true
    }
}

typealias a_2 = OneSignalImp
