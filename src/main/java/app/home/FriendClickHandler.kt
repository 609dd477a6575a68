/*
 * The click action of one friends-list item (HomeTabsContent kind 0), an R8-merged Function0 whose
 * kind picks the job. Kind 1 toggles the friend at index: its flag in selected flips, a friend
 * chosen here is taken out of the other list's flags (others), anySelected tells whether any
 * friend is chosen now, and onFriendClick gets the item's index.
 */
package app.home

import runtime.MutableState

class FriendClickHandler(
    private val selected: Array<MutableState<Any?>>,
    private val others: Array<MutableState<Any?>>,
    private val index: Int,
    private val entries: ArrayList<*>,
    private val anySelected: MutableState<Any?>,
    private val onFriendClick: Function1<*, *>,
    private val kind: Int
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                val chosen = selected[index].value != true
                selected[index].value = chosen
                if (chosen && index < others.size) others[index].value = false
                anySelected.value = selected.any { it.value == true }
                (onFriendClick as (Any?) -> Any?).invoke(index)
            }
            else -> throw IllegalStateException("FriendClickHandler kind $kind")
        }
    }
}
