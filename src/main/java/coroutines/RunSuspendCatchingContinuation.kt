/*
 * Continuation that keeps the suspended state of AbstractDecoder.runSuspendCatching. It stores the
 * last result and a label, and on resume it re-enters that method with itself.
 */
package coroutines

import app.core2.AbstractDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunSuspendCatchingContinuation(
    val owner: AbstractDecoder,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumed call.
        this.label = label or Int.MIN_VALUE
        return owner.runSuspendCatching(
            null, this
        )
    }
}
