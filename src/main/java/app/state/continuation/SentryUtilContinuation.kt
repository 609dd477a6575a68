/*
 * Resumes a suspended h call on its c_2 owner, passing two nulls and itself after storing the
 * outcome and setting the sign bit of label.
 */
package app.state.continuation

import io.sentry.android.core.internal.util.c_2
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SentryUtilContinuation(
    private val owner: c_2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {


    @JvmField
    var label = 0
    @JvmField
    var result: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.h(null, null, this)
    }
}
