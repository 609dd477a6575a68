/*
 * Supplies a ViewModelStore lazily: each invoke passes the held Fragment and the label string to
 * EncoderUtils.getViewModelStore2 and returns its result without caching it.
 */
package co.belrabex.hyperkyc.ui.form

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import co.belrabex.encoder.EncoderUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FormFilesReviewFragmentSpecialViewModelStore1(
    private val thisActivityViewModels: Fragment,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return EncoderUtils.getViewModelStore2(thisActivityViewModels, "requireActivity().viewModelStore") } }
