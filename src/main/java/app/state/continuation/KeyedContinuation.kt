/*
 * Resumes a suspended ResourceLoader.fetchPracticeGameSessionId call; label2 tracks progress,
 * result takes the outcome, and source and key are further fields kept on this object.
 */
package app.state.continuation

import app.core3.ResourceLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class KeyedContinuation(
    private val owner: ResourceLoader,
    completion: ContinuationImpl?,
): ContinuationImpl(completion) {
    @JvmField
    var label2 = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var source: ResourceLoader? = null
    @JvmField
    var key: String? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes; the lower bits keep the current step.
        label2 = label2 or Int.MIN_VALUE
        return owner.fetchPracticeGameSessionId(null, this as Continuation<Any?>?)
    }

}
