/*
 * Predicate matching component views whose component id equals the dynamic list's item generator
 * id. With no generator, the id is compared against null.
 */
package co.belrabex.hyperkyc.ui.form

import android.view.View

internal class DynamicListSetDataFilter(
    private val list: FormFragment.DynamicList
) : Function1<FormFragment.CompView<out View, out Any>, Boolean> {
    override fun invoke(
        p1: FormFragment.CompView<out View, out Any>
    ): Boolean = p1.component.id == list.component.itemsGenerator?.id
}
