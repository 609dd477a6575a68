/*
 * Stand-in for the lifecycle library's started-waiter that R8 left under a readable name: an
 * observer that resumes the waiting coroutine once its lifecycle reaches STARTED (whenStarted).
 */
package lifecycle.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation

class LifecycleStartedObserver(private val continuation: CancellableContinuation<Unit>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
