/*
 * Adds null-tolerant helpers for CancellationSignal, where a missing signal counts as not
 * cancelled.
 */
package app.tasks2

import android.os.CancellationSignal

fun CancellationSignal?.isCancelled(): Boolean = this?.isCanceled ?: false

/**
 * Checks cancellation only once, at call time, and then runs the action synchronously on the
 * current thread.
 */
fun CancellationSignal?.runIfNotCancelled(action: () -> Unit) {
    if (!isCancelled()) action()
}
