/*
 * Click callback that sets the dynamic list's component value to one cell's data item.
 */
package co.belrabex.hyperkyc.ui.form

internal class ItemGeneratorClickHandler(
    private val list: FormFragment.DynamicList,
    private val cellData: Any
): Function0<Unit> {
    override fun invoke() {
        list.updateComponentValue(
            dataModel = cellData
        )
    }
}
