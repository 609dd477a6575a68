/*
 * Resumes a suspended AnalyticsTracker.fetchGameSessionId call, keeping its progress in label and
 * the incoming outcome in result.
 */
package app.state.continuation

import app.core3.AnalyticsTracker
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation(
    private val owner: AnalyticsTracker,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    @JvmField
    var label = 0
    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR adds the sign bit and keeps the step number in the lower bits.
        label = label or Int.MIN_VALUE
        return owner.fetchGameSessionId(null, null, null, this)
    }

}
