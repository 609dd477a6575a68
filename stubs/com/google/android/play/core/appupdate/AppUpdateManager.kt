/*
 * Stand-in for Play In-App Updates (com.google.android.play:app-update): the manager, its factory,
 * the update info and options. This host has no Play Store, so asking for update info fails
 * (API not available, -3) and no update flow starts.
 */
package com.google.android.play.core.appupdate

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** What the store reports about an available update; installStatus is an InstallStatus code. */
class AppUpdateInfo(private val installStatus: Int) {
    fun installStatus(): Int = installStatus
}

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    class Builder(private val appUpdateType: Int) {
        fun build() = AppUpdateOptions(appUpdateType)
    }

    companion object {
        @JvmStatic
        fun newBuilder(appUpdateType: Int) = Builder(appUpdateType)
    }
}

interface AppUpdateManager {
    fun getAppUpdateInfo(): Task<AppUpdateInfo>

    /** Starts the store's update flow; true when one was started. */
    fun startUpdateFlowForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions
    ): Boolean
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = NoStoreUpdateManager
}

private object NoStoreUpdateManager : AppUpdateManager {
    override fun getAppUpdateInfo(): Task<AppUpdateInfo> =
        Tasks.forException(IllegalStateException("Install Error(-3): The API is not available on this device."))

    override fun startUpdateFlowForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions
    ): Boolean = false
}
