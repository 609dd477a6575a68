/*
 * Sets up process-wide services when the app starts. It gives Coil its image loader, begins Play
 * Integrity token preparation, installs a new notification configuration, starts OneSignal, and
 * publishes a TaggedHolder through the companion object. The integrity step shares one
 * Ref.ObjectRef between the success listener and a task posted to the main looper, so that task
 * can run before the listener has filled the ref. Code reading taggedHolder must run after
 * onCreate, because the lateinit field is assigned only there.
 */
package com.fenvetra.battlebucks

import app.config.NotificationActionLambda
import app.notification.NotificationConfig
import app.dispatch2.TaskDispatcher
import app.animation.DispatchListener
import app.dispatch3.DispatchingCallback
import app.di.BaseApplication
import app.di.AppComponentFactory
import app.di.ObjectRefSetter
import app.tagged.TaggedHolder
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.request.CachePolicy
import coil.util.DebugLogger
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.fenvetra.battlebucks.presentation.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainApplication : BaseApplication(), ImageLoaderFactory {
    /**
     * Coil asks for this loader when the application acts as its ImageLoaderFactory. Both caches
     * are enabled and come from AppComponentFactory with different int arguments. HTTP cache
     * headers decide what the disk cache keeps.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache(AppComponentFactory(this, 1))
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache(AppComponentFactory(this, 0))
            .logger(DebugLogger())
            .respectCacheHeaders(true)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        val integrityManager = IntegrityManagerFactory.createStandard(applicationContext)
        // Shared between the success listener and the main-thread task below
        val tokenProviderRef = Ref.ObjectRef<StandardIntegrityManager.StandardIntegrityTokenProvider>()
        // The request carries only the Cloud project number. The Task completes asynchronously,
        // and onCreate never waits on it.
        val prepareTask: Task<StandardIntegrityManager.StandardIntegrityTokenProvider> = integrityManager.prepareIntegrityToken(
            StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                .setCloudProjectNumber(1046852943451L)
                .build()
        )
        val onTokenProvider = ObjectRefSetter(tokenProviderRef, 0)
        // The success listener wraps an ObjectRefSetter built over the shared ref. Failures go to
        // a separate listener that is not given the ref.
        prepareTask.addOnSuccessListener(DispatchingCallback(onTokenProvider, 8))
            .addOnFailureListener(DispatchListener(12))
        // Posting defers TaskDispatcher until after onCreate returns. It gets the same ref, which
        // is still empty if preparation has not succeeded by then.
        Handler(Looper.getMainLooper()).post(TaskDispatcher(14, tokenProviderRef, this))

        val currentConfig = NotificationConfig.config
        val notificationConfig = NotificationActionLambda()
        notificationConfig.smallIconResId = currentConfig.smallIconResId
        notificationConfig.targetActivity = currentConfig.targetActivity
        notificationConfig.mode = 2
        notificationConfig.enabled = true
        notificationConfig.interval = 2000
        // These lines replace the icon and activity copied from the old config. Only values set
        // here reach the installed config.
        notificationConfig.smallIconResId = android.R.drawable.stat_notify_error
        notificationConfig.targetActivity = MainActivity::class.java
        // The whole object is swapped in at once, so readers of NotificationConfig.config never
        // see a half-filled one.
        NotificationConfig.config = notificationConfig
        OneSignal.Debug.logLevel = LogLevel.VERBOSE
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")
        // The permission request runs in an IO scope that is not kept. onCreate does not wait for
        // the prompt, and the job cannot be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(true)
        }

        // This must be assigned before anything reads the companion field; an earlier read throws
        // UninitializedPropertyAccessException.
        taggedHolder = TaggedHolder(this)
        // Fails fast when the device has no Android ID
        Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID)!!
    }

    companion object {
        lateinit var taggedHolder: TaggedHolder
    }
}
