/*
 * Suspending block that resets the search: it sends an empty search text, then a clear-search
 * event, through the given sink, and finally clears focus.
 */
package app.actions

import app.eltavan.ClearSearchEvent
import app.eltavan.SearchFriendTextChange
import P0.k_2
import kotlinx.coroutines.CoroutineScope

class ConfigureAndResetLambda(
    val block: Function1<Any?, Unit>,
    val controller: k_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block.invoke(SearchFriendTextChange(""))
        block.invoke(ClearSearchEvent)
        k_2.a(controller)
    }
}
