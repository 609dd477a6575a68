/*
 * Builds and fills one cell of a dynamic list's grid. It adds a grid cell at index i and creates a
 * view for the item generator inside it. That view is recorded in both the list's and the
 * fragment's component lists. For container views, the sub-components are created, rendered and
 * attached as children. Then the cell's data item is applied through reloadComp and the click
 * handler is set up.
 */
package co.belrabex.hyperkyc.ui.form

import kotlinx.coroutines.CoroutineScope
import android.widget.LinearLayout
import co.belrabex.hyperkyc.ui.custom.DynamicListGridLayout
import co.belrabex.hyperkyc.utils.extensions.Margin
import co.belrabex.hyperkyc.utils.extensions.getDp

internal class DynamicListSetDataCell(
    private val fragment: FormFragment,
    private val list: FormFragment.DynamicList,
    private val i: Int,
    private val updatedDataList: List<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Precondition: the list's view must be a DynamicListGridLayout, or this cast throws.
        val dynamicListGridLayout = list.view as DynamicListGridLayout
        // itemsGenerator must be non-null, and i must be a valid index into updatedDataList.
        dynamicListGridLayout.addCell(i).let { child ->
            fragment.createComponent(
                parent = child,
                component = list.component.itemsGenerator!!
            ).also { v ->
                list.localCompList.add(v)
                // The view is registered before it is rendered, so it stays tracked even when
                // rendering fails.
                fragment.compViews.add(v)
                updatedDataList[i].also { cellData ->
                    // A failed render does not stop the cell from being set up
                    runCatching {
                        v.render(margin = Margin(bottom = getDp(6), top = getDp(6)))
                    }
                    (v as? FormFragment.Container)?.let { container ->
                        container.component.subComponents?.let {
                            // Sub-components get a 12dp bottom margin and are attached before
                            // reloadComp runs, so they already exist when the data is applied.
                            fragment.createComponents(
                                parent = container.view as LinearLayout,
                                components = it
                            ).also {
                                    l ->
                                fragment.renderAll(
                                    componentViews = l,
                                    margin = Margin(bottom = getDp(12))
                                )
                                container.setChildCompViews(componentViews = l)
                            }
                        }
                    }
                    list.reloadComp(
                        compView = v,
                        data = cellData
                    )
                    // Each cell's click handler is bound to that cell's own data item.
                    list.setItemGeneratorClickHandler(
                        compView = v,
                        dataModel = cellData
                    )
                }
            }
        }
    }
}
