/*
 * Compares two PickedFile values with ==, so the result follows PickedFile's equals rather than
 * reference identity.
 */
package co.belrabex.hyperkyc.ui.form

import co.belrabex.hyperkyc.ui.form.models.PickedFile
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object FormFilesReviewFragmentPickedFilesRvAdapter4 : Lambda<Boolean>(2),
    Function2<PickedFile, PickedFile, Boolean> {
    override fun invoke(old: PickedFile, new: PickedFile): Boolean { return old == new } }
