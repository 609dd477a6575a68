/*
 * Stand-in for Play In-App Updates (com.google.android.play:app-update): the manager, its factory,
 * the update info and options. Play's update service is not here; the stand-in answers as the
 * store does for the installed version when there is no newer one: the update info is there as
 * the request returns (the store keeps it at hand) and says no update is available
 * (UPDATE_NOT_AVAILABLE, install status UNKNOWN), and an update flow asked for with it does not start.
 */
package com.google.android.play.core.appupdate

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * What the store reports about an available update: updateAvailability is an UpdateAvailability
 * code (1 not available, 2 available), installStatus an InstallStatus code (0 unknown).
 */
class AppUpdateInfo(private val updateAvailability: Int, private val installStatus: Int) {
    fun updateAvailability(): Int = updateAvailability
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
    override fun getAppUpdateInfo(): Task<AppUpdateInfo> = Tasks.forResult(AppUpdateInfo(UPDATE_NOT_AVAILABLE, 0))

    /** Only an available update has a flow to start. */
    override fun startUpdateFlowForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions
    ): Boolean = info.updateAvailability() == UPDATE_AVAILABLE

    private const val UPDATE_NOT_AVAILABLE = 1
    private const val UPDATE_AVAILABLE = 2
}
