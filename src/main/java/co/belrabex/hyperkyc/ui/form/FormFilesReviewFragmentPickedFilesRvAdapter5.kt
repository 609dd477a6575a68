/*
 * Treats two PickedFile values as the same item when their uri values are equal, ignoring every
 * other field.
 */
package co.belrabex.hyperkyc.ui.form

import co.belrabex.hyperkyc.ui.form.models.PickedFile
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object FormFilesReviewFragmentPickedFilesRvAdapter5 : Lambda<Boolean>(2),
    Function2<PickedFile, PickedFile, Boolean> {
    override fun invoke(old: PickedFile, new: PickedFile): Boolean { return old.uri == new.uri } }
