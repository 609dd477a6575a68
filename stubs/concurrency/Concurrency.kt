/*
 * Stand-ins for kotlinx-coroutines under the decompiled names: the internal cancellable
 * continuation that suspendCancellableCoroutine builds (the real class; the library is a friend
 * path of the build) and coroutineScope.
 */
package concurrency

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal typealias CancellableContinuationImpl<T> = kotlinx.coroutines.CancellableContinuationImpl<T>

/** The continuation in the argument order the decompiled callers give: resume mode first. */
internal fun <T> CancellableContinuationImpl(resumeMode: Int, delegate: Continuation<T>): CancellableContinuationImpl<T> =
    kotlinx.coroutines.CancellableContinuationImpl(delegate, resumeMode)

object CoroutineScopes {
    suspend fun <R> coroutineScope(block: suspend (CoroutineScope) -> R): R = kotlinx.coroutines.coroutineScope { block(this) }
}
