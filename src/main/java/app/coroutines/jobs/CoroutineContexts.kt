/*
 * Builds and adjusts coroutine contexts. Two contexts are merged with a plain plus unless either
 * holds an element matched by ThreadLocalElementPredicate, in which case both are folded first. A
 * scope's new context also gets Dispatchers.Default when it has no interceptor. A separate helper
 * walks caller frames and pushes a context into the nearest continuation frame.
 */
package app.coroutines.jobs

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal fun mergeContexts(context: CoroutineContext, context2: CoroutineContext, b: Boolean): CoroutineContext {
    val containsThreadLocal = context.fold(false, ThreadLocalElementPredicate)
    val containsThreadLocal2 = context2.fold(false, ThreadLocalElementPredicate)
    if (!containsThreadLocal && !containsThreadLocal2) {
        // The fast path is taken when neither side holds a matching element. As with any plus,
        // elements of context2 replace those of context with the same key.
        return context + context2
    }
    var leftover = context2
    val ctx = context.fold(EmptyCoroutineContext, MergeFold(2))
    if (containsThreadLocal2) {
        // Only the right side is refolded here, and only when it holds a matching element.
        leftover = leftover.fold(EmptyCoroutineContext, MergeAcceptLambda)
    }
    return ctx + leftover
}

fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    // The default dispatcher is added only when the merged context has no ContinuationInterceptor.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        combined + Dispatchers.Default else combined
}

internal fun updateUndispatchedCompletion(
    uCont: Continuation<*>,
    context: CoroutineContext,
    oldValue: Any?
): ContinuationFrame? {
    // Returns null unless the continuation is a stack frame and the context carries
    // UndispatchedMarker.
    if (uCont !is CoroutineStackFrame) return null
    if (context[UndispatchedMarker] == null) return null
    var frame: CoroutineStackFrame = uCont
    // Walk the caller frames until a dispatch marker is reached.
    while (frame !is CoroutineDispatchMarker) {
        frame = frame.callerFrame ?: return null
        // The first ContinuationFrame found above the start frame is updated and returned. The
        // start frame itself is never updated, and reaching a dispatch marker or the top of the
        // chain gives null.
        if (frame is ContinuationFrame) {
            frame.updateContext(context, oldValue)
            return frame
        }
    }
    return null
}
