/*
 * What a DisposableEffect that added a lifecycle observer gives back (ActionLambda kind 3): when
 * the effect leaves the composition, the same observer is removed from the same lifecycle.
 */
package app.callbacks2

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleObserverHandle(
    private val kind: Int,
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
