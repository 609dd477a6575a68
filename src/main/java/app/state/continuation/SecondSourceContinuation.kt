/*
 * Resumes a suspended CreateRandomChallengeUseCase.createRandomChallenge call; result and label
 * are updated before re-entry because the re-entered call receives only nulls and this object.
 */
package app.state.continuation

import app.usecase.CreateRandomChallengeUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SecondSourceContinuation(
    private val owner: CreateRandomChallengeUseCase,
    completion: ContinuationImpl?,
): ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.createRandomChallenge(null, null, this as Continuation<Unit>)
    }

}
