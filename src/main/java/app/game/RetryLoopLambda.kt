/*
 * Suspends in CoroutineUtils.retry with the repository as prefs and retryDuration as the delay in
 * seconds, and returns when that call returns.
 */
package app.game

import Pe.J_2
import app.challenge.ChallengeDataStore
import app.challenge.CoroutineUtils

class RetryLoopLambda(
    private val repository: ChallengeDataStore,
    private val retryDuration: Int
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        CoroutineUtils.retry(
            prefs = repository,
            delayInSeconds = retryDuration
        )
    }
}
