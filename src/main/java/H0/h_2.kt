/*
 * R8's merged dispose result for the DisposableEffects that observe a lifecycle (ActionLambda
 * kinds 7 and 23): leaving the composition removes the observer from the lifecycle (kind 2, with
 * the video player, which is then released) or from the owner's lifecycle (kind 4, with the state
 * the observer writes).
 */
package H0

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch2.EffectHandle

class h_2(
    private val target: Any,
    private val observer: LifecycleObserver,
    private val extra: Any?,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> {
                (target as Lifecycle).removeObserver(observer)
                (extra as EffectHandle).release()
            }
            else -> (target as LifecycleOwner).lifecycle.removeObserver(observer)
        }
    }
}
