/*
 * Launches one DynamicListSetDataCell per data item on the main dispatcher, as children of the
 * scope passed in. An empty list launches nothing.
 */
package co.belrabex.hyperkyc.ui.form

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DynamicListSetDataLoop(
    private val updatedDataList: List<Any>,
    private val fragment: FormFragment,
    private val list: FormFragment.DynamicList,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (0 until updatedDataList.size).forEach { i ->
            p1.launch(
                context = Dispatchers.Main,
                block = DynamicListSetDataCell(
                    fragment = fragment,
                    list = list,
                    i = i,
                    updatedDataList = updatedDataList
                )
            ).also {
                // With more than 6 items each cell is finished before the next one starts
                if (updatedDataList.size > 6) {
                    // With 6 or fewer items, nothing is awaited, so this block can return before
                    // the cells are built.
                    it.join()
                }
            }
        }
    }
}
