/*
 * Compares the list's current first visible index and scroll offset with the values saved on the
 * previous call. It toasts Scrolling up or Scrolling down at most once per second. The three
 * MutableState values carry this state between calls, so they must outlive each invocation.
 */
package app.gamepopup

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScrollDirectionLambda(
    private val listState: LazyListState,
    private val scrollTimeState: MutableState<Long>,
    private val firstVisibleState: MutableState<Int>,
    private val lastVisibleState: MutableState<Int>,
    private val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val currentFirst = listState.firstVisibleItemIndex
        val currentLast = listState.firstVisibleItemScrollOffset
        val now = System.currentTimeMillis()

        // Within 1000 ms of the last toast no direction is computed, though the saved positions
        // below still update.
        if (now - scrollTimeState.value > 1000) {
            val direction = when {
                currentFirst > firstVisibleState.value -> "Scrolling down"
                currentFirst < firstVisibleState.value -> "Scrolling up"
                // Offset decides only when the index is unchanged: index 3 at offset 40 after
                // index 3 at offset 10 means down.
                currentLast > lastVisibleState.value -> "Scrolling down"
                currentLast < lastVisibleState.value -> "Scrolling up"
                else -> null
            }

            if (direction != null) {
                withContext(Dispatchers.Main) {
                    ShowToastLambda(context, direction)(this)
                }
                scrollTimeState.value = now
            }
        }

        firstVisibleState.value = currentFirst
        lastVisibleState.value = currentLast
    }
}
