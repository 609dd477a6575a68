/*
 * Resumes a suspended ResourceLoader.fetchGameSessionId call with two null arguments and this
 * object as continuation, after storing the outcome in result.
 */
package app.state.continuation

import app.core3.ResourceLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SourceContinuation(
    private val owner: ResourceLoader,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField
    var label = 0
    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps the current step and adds the sign bit.
        label = label or Int.MIN_VALUE
        return owner.fetchGameSessionId(null, null, this as Continuation<Any?>)
    }

}
