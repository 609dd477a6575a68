/*
 * Returns the same item layout resource for every view type.
 */
package co.belrabex.hyperkyc.ui.form

import co.belrabex.hyperkyc.R

internal object DynamicListV2ItemLayout : Function1<Int, Int> {
    override fun invoke(p1: Int): Int = R.layout.hk_rv_item_form_list
}
