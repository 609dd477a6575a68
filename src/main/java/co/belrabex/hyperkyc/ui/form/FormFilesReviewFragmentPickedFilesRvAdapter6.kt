/*
 * Maps an index to 10 when it is 0 and to 11 otherwise, so 3 gives 11.
 */
package co.belrabex.hyperkyc.ui.form

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object FormFilesReviewFragmentPickedFilesRvAdapter6 : Lambda<Int>(1),
    Function1<Int, Int> {
    override fun invoke(i: Int): Int {
        return if (i == 0) 10 else 11 } }
