/*
 * Suspend lambda that ignores its scope argument and only calls b() on repository.
 */
package app.reward

import kotlinx.coroutines.CoroutineScope
import w0.v3_2

class SuspendCallLambda(private val repository: v3_2) :
    suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { repository.b(); } }
