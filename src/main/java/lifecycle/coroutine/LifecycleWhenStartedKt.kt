/*
 * Suspends until a lifecycle reaches STARTED, and returns at once if it is already there.
 */
package lifecycle.coroutine

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 暂停协程，直到生命周期处于[Lifecycle.State.STARTED]状态或更高状态。
 * 等待期间添加的观察者在结束时（包括出错或取消时）都会被移除。
 */
suspend fun Lifecycle.whenStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    // Keeps the observer outside the suspend block so that the finally clause can remove it after
    // a resume, an error or a cancellation.
    val waitForStarted = Ref.ObjectRef<LifecycleStartedObserver?>()

    try {
        suspendCancellableCoroutine { co ->
            waitForStarted.element = LifecycleStartedObserver(co)
            addObserver(waitForStarted.element!!)
        }
    } finally {
        waitForStarted.element?.let { removeObserver(it) }
    }
}
