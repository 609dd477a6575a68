/*
 * Stand-in for androidx.activity's ComponentActivity (activity 1.9.3). The real AAR's activity sets
 * its view-tree owners through its own and lifecycle's R classes, which an AAR's classes.jar does
 * not carry, and activity-compose's setContent needs them; so this small one takes its place, with
 * the real lifecycle, view-model and saved-state classes behind it: a LifecycleOwner (events sent
 * after onCreate/onStart/onResume and before onPause/onStop/onDestroy, as ReportFragment does),
 * a ViewModelStoreOwner with SavedStateViewModelFactory as its default factory, a
 * SavedStateRegistryOwner, the back-press dispatcher, the activity-result registry and the
 * context-available listeners. Its Compose content is set by androidx.activity.compose.setContent.
 */
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.contextaware.ContextAware
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composition
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs an activity's lifecycle, view models, saved state, back presses and activity results:
 * Activity lifecycle callbacks drive the LifecycleRegistry, whose ON_DESTROY clears the view-model
 * store unless the configuration is changing. Unlike the library class, the view-model store is
 * not handed to the recreated activity as a non-configuration instance, so view models do not
 * survive a configuration change.
 */
open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, OnBackPressedDispatcherOwner,
    ActivityResultRegistryOwner, ActivityResultCaller, ContextAware {

    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateController = SavedStateRegistryController.create(this)
    private var store: ViewModelStore? = null
    private var defaultFactory: ViewModelProvider.Factory? = null
    private val contextListeners = CopyOnWriteArraySet<OnContextAvailableListener>()
    private var createdContext: Context? = null

    /** The headless Compose content set by setContent, disposed with the activity. */
    var composition: Composition? = null

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    init {
        savedStateController.performAttach()
        enableSavedStateHandles()
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, state: Bundle?) = send(Lifecycle.Event.ON_CREATE)
            override fun onActivityPostStarted(activity: Activity) = send(Lifecycle.Event.ON_START)
            override fun onActivityPostResumed(activity: Activity) = send(Lifecycle.Event.ON_RESUME)
            override fun onActivityPrePaused(activity: Activity) = send(Lifecycle.Event.ON_PAUSE)
            override fun onActivityPreStopped(activity: Activity) = send(Lifecycle.Event.ON_STOP)
            override fun onActivityPreDestroyed(activity: Activity) = send(Lifecycle.Event.ON_DESTROY)
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        lifecycleRegistry.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                createdContext = null
                composition?.dispose()
                composition = null
                if (!isChangingConfigurations) viewModelStore.clear()
            }
        })
    }

    private fun send(event: Lifecycle.Event) = lifecycleRegistry.handleLifecycleEvent(event)

    override fun onCreate(savedInstanceState: Bundle?) {
        savedStateController.performRestore(savedInstanceState)
        createdContext = this
        for (listener in contextListeners) listener.onContextAvailable(this)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
        savedStateController.performSave(outState)
    }

    // ---- view models ----

    override val viewModelStore: ViewModelStore
        get() = store ?: ViewModelStore().also { store = it }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultFactory
            ?: SavedStateViewModelFactory(application, this, intent?.extras).also { defaultFactory = it }

    override val defaultViewModelCreationExtras: CreationExtras
        get() {
            val extras = MutableCreationExtras()
            application?.let { extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = it }
            extras[SAVED_STATE_REGISTRY_OWNER_KEY] = this
            extras[VIEW_MODEL_STORE_OWNER_KEY] = this
            intent?.extras?.let { extras[DEFAULT_ARGS_KEY] = it }
            return extras
        }

    // ---- context availability ----

    override fun peekAvailableContext(): Context? = createdContext

    override fun addOnContextAvailableListener(listener: OnContextAvailableListener) {
        createdContext?.let { listener.onContextAvailable(it) }
        contextListeners.add(listener)
    }

    override fun removeOnContextAvailableListener(listener: OnContextAvailableListener) {
        contextListeners.remove(listener)
    }

    // ---- back presses ----

    override val onBackPressedDispatcher: OnBackPressedDispatcher by lazy {
        // Unlike the library, the fallback does not catch IllegalStateException, and no callback
        // is registered with the platform's back-invoked dispatcher on API 33 and later.
        OnBackPressedDispatcher { super.onBackPressed() }
    }

    @Deprecated("Dispatched through onBackPressedDispatcher")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    // ---- activity results ----

    private val nextRequestCode = AtomicInteger(0x10000)

    /**
     * Unlike the library, this registry's keys and pending request codes are not saved to or
     * restored from the saved-state registry.
     */
    override val activityResultRegistry: ActivityResultRegistry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(
            requestCode: Int,
            contract: ActivityResultContract<I, O>,
            input: I,
            options: ActivityOptionsCompat?,
        ) {
            // The library posts a synchronous result to the main looper; here it is dispatched at
            // once, inside launch.
            val synchronous = contract.getSynchronousResult(this@ComponentActivity, input)
            if (synchronous != null) {
                dispatchResult(requestCode, synchronous.value)
                return
            }
            val intent = contract.createIntent(this@ComponentActivity, input)
            when (intent.action) {
                ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS ->
                    requestPermissions(
                        intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
                            ?: emptyArray(),
                        requestCode,
                    )
                ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST -> {
                    @Suppress("DEPRECATION")
                    val request = intent.getParcelableExtra<IntentSenderRequest>(
                        ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST,
                    )!!
                    // Unlike the library, a SendIntentException is not caught and turned into a
                    // cancelled result, and the launch options are dropped.
                    startIntentSenderForResult(
                        request.intentSender, requestCode, request.fillInIntent, request.flagsMask,
                        request.flagsValues, 0,
                    )
                }
                else -> startActivityForResult(intent, requestCode)
            }
        }
    }

    @Deprecated("Dispatched through activityResultRegistry")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Dispatched through activityResultRegistry")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val data = Intent()
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> = registerForActivityResult(contract, activityResultRegistry, callback)

    override fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        registry: ActivityResultRegistry,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> =
        registry.register("activity_rq#" + nextRequestCode.getAndIncrement(), this, contract, callback)
}
