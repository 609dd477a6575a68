/*
 * Stand-in for Play In-App Updates (com.google.android.play:app-update). This host has no Play
 * Store, so the manager reports that no update is available (availability 1, install status 0) and
 * an update flow is never started.
 */
package com.google.android.play.core.appupdate

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager()
}

class AppUpdateManager internal constructor() {
    fun getAppUpdateInfo(): Task<AppUpdateInfo> = Tasks.forResult(AppUpdateInfo(UPDATE_NOT_AVAILABLE, 0))

    /** Starts the update flow when one is available and allowed; here it never is. */
    fun startUpdateFlowForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions,
    ): Boolean = info.updateAvailability() == UPDATE_AVAILABLE

    private companion object {
        const val UPDATE_NOT_AVAILABLE = 1
        const val UPDATE_AVAILABLE = 2
    }
}

class AppUpdateInfo internal constructor(private val availability: Int, private val status: Int) {
    fun updateAvailability(): Int = availability

    fun installStatus(): Int = status
}

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    companion object {
        @JvmStatic
        fun newBuilder(appUpdateType: Int): Builder = Builder(appUpdateType)
    }

    class Builder(private val appUpdateType: Int) {
        fun build(): AppUpdateOptions = AppUpdateOptions(appUpdateType)
    }
}
