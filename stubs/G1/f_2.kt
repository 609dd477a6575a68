/*
 * Stand-in for a disposable-effect body R8 merged under G1.f_2 (kind 18, activity-compose's back
 * handler): adds the back callback to the dispatcher for the lifecycle owner, and removes it when
 * the effect leaves the composition.
 */
package G1

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class f_2(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: OnBackPressedCallback,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        dispatcher.addCallback(lifecycleOwner, callback)
        return scope.onDispose { callback.remove() }
    }
}
