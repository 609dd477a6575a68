/*
 * Stand-in for activity-compose (androidx.activity.compose): setContent on a ComponentActivity,
 * which composes the content headless (see headless.HeadlessCompose) with the activity as its
 * context, lifecycle, view-model store, back-press dispatcher and result registry owner;
 * BackHandler; the owner locals; and rememberLauncherForActivityResult.
 */
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import headless.HeadlessCompose

/** Composes [content] as this activity's window content, replacing what was set before. */
@Suppress("UNUSED_PARAMETER")
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    // The parent argument is ignored in this stub, unlike activity-compose, where it becomes the
    // parent composition context of the content.
    composition?.dispose()
    composition = HeadlessCompose.compose(
        listOf(
            LocalContext provides this,
            LocalLifecycleOwner provides this,
            LocalViewModelStoreOwner provides this,
            LocalOnBackPressedDispatcherOwner provides this,
            LocalActivityResultRegistryOwner provides this,
        ),
        content,
    )
    HeadlessCompose.backDispatcher = onBackPressedDispatcher
}

object LocalOnBackPressedDispatcherOwner {
    private val local = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

    /**
     * In this stub this reads only the composition local and gives null when none is provided,
     * unlike activity-compose, which falls back to the view tree's owner and then to an owner
     * found from the context.
     */
    val current: OnBackPressedDispatcherOwner?
        @Composable get() = local.current

    infix fun provides(owner: OnBackPressedDispatcherOwner): ProvidedValue<OnBackPressedDispatcherOwner?> =
        local provides owner
}

object LocalActivityResultRegistryOwner {
    private val local = compositionLocalOf<ActivityResultRegistryOwner?> { null }

    /**
     * Like the dispatcher owner above, this gives null when nothing is provided, where
     * activity-compose falls back to the view tree and then the context.
     */
    val current: ActivityResultRegistryOwner?
        @Composable get() = local.current

    infix fun provides(owner: ActivityResultRegistryOwner): ProvidedValue<ActivityResultRegistryOwner?> =
        local provides owner
}

/** Takes back presses while [enabled] and composed, ahead of the handlers added before it. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() = currentOnBack.value()
        }
    }
    SideEffect { callback.isEnabled = enabled }
    val owner = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(owner, lifecycleOwner) {
        owner.onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}

/** A launcher registered with the composition's result registry while composed. */
class ManagedActivityResultLauncher<I, O>(
    private val launcher: ActivityResultLauncher<I>,
    override val contract: ActivityResultContract<I, O>,
) : ActivityResultLauncher<I>() {
    override fun launchWith(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = throw UnsupportedOperationException("Registration is managed by the composition")
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    // The registry key here comes from the composite key hash, unlike activity-compose, which keys
    // each launcher with a random UUID kept through rememberSaveable.
    val key = "compose_launcher#" + currentCompositeKeyHash
    val registry = checkNotNull(LocalActivityResultRegistryOwner.current) {
        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
    }.activityResultRegistry
    val launcher = remember(registry, key, contract) {
        registry.register(key, contract) { currentOnResult.value(it) }
    }
    DisposableEffect(launcher) { onDispose { launcher.unregister() } }
    return remember(launcher) { ManagedActivityResultLauncher(launcher, contract) }
}
