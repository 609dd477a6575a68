/*
 * Binds a PickedFile to a holder by casting it to FormFilesReviewFragment.PickedFileReviewVH and
 * calling its bind.
 */
package co.belrabex.hyperkyc.ui.form

import androidx.recyclerview.widget.RecyclerView
import co.belrabex.hyperkyc.ui.form.models.PickedFile
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object FormFilesReviewFragmentPickedFilesRvAdapter3 : Lambda<Unit>(2),
    Function2<RecyclerView.ViewHolder, PickedFile, Unit> {
    override fun invoke(h: RecyclerView.ViewHolder, item: PickedFile) {
        (h as FormFilesReviewFragment.PickedFileReviewVH).bind(item) } }
