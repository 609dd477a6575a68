/*
 * Stand-in for OneSignal v5's INotificationsManager and a manager that answers from the system's
 * notification setting. No prompt is shown on this host: a request reports whether notifications
 * are already allowed.
 */
package com.onesignal.notifications

import android.app.NotificationManager
import android.content.Context

interface INotificationsManager {
    val permission: Boolean
    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean
}

class PermissionNotificationsManager(private val context: Context) : INotificationsManager {
    override val permission: Boolean
        get() = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()

    override suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = permission
}
