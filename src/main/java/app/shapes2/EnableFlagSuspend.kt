/*
 * Sets the given Compose state flag to true when invoked, and ignores the scope.
 */
package app.shapes2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class EnableFlagSuspend(
    private val flag: MutableState<Boolean>
) {
    suspend fun invoke(scope: CoroutineScope) {
        flag.value = true
    }
}
