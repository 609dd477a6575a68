/*
 * Groups a tab scroll state with its coroutine holder and a last-seen index.
 */
package app.battle.challenge

import app.scroll.TabScrollState
import app.ui.CoroutineHolder

class ScrollHolder(
    val scrollState: TabScrollState,
    val coroutineScope: CoroutineHolder
) {
    var lastIndex: Int? = null
}
