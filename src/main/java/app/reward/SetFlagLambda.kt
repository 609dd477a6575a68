/*
 * Suspend lambda that ignores its scope and calls setFlag on store with true.
 */
package app.reward

import kotlinx.coroutines.CoroutineScope
import y0.c0_2

class SetFlagLambda(private val store: c0_2<Any?>) :
    suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { setFlag(store, true); } }
