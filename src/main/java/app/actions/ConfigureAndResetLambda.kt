/*
 * Suspending block that resets the search: it sends an empty search text, then a clear-search
 * event, through the given sink, and finally clears focus.
 */
package app.actions

import app.eltavan.ClearSearchEvent
import app.eltavan.SearchFriendTextChange
import kotlinx.coroutines.CoroutineScope
import ui.focus.FocusController

class ConfigureAndResetLambda(
    val block: Function1<Any?, Unit>,
    val controller: FocusController,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block.invoke(SearchFriendTextChange(""))
        block.invoke(ClearSearchEvent())
        FocusController.clear(controller)
    }
}
