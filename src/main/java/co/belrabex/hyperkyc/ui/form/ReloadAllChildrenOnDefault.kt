/*
 * Suspend block that reloads every row of the given dynamic list with the data item at the same
 * position; rows beyond the data list are left as they are.
 */
package co.belrabex.hyperkyc.ui.form

import kotlinx.coroutines.CoroutineScope

internal class ReloadAllChildrenOnDefault(private val list: FormFragment.DynamicList) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        list.localCompList.zip(list.dataList).forEach { (compView, data) ->
            list.reloadComp(compView = compView, data = data)
        }
    }
}
