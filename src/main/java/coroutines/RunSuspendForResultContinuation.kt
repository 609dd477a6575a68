/*
 * Continuation that keeps the suspended state of AbstractDecoder.runSuspendForResult, holding its
 * result and label and passing itself back into that method on resume.
 */
package coroutines

import app.core2.AbstractDecoder
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunSuspendForResultContinuation(
    val owner: AbstractDecoder,
    completion: ContinuationImpl?
) :
    ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumed call.
        this.label = label or Int.MIN_VALUE
        return owner.runSuspendForResult(
            null, this
        )
    }
}
