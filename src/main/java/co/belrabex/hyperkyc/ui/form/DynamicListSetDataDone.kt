/*
 * Completion handler that stores the updated data as the list's dataList, ignoring any throwable
 * it is passed.
 */
package co.belrabex.hyperkyc.ui.form

internal class DynamicListSetDataDone(
    private val list: FormFragment.DynamicList,
    private val updatedDataList: List<Any>
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        list.dataList = updatedDataList
    }
}
