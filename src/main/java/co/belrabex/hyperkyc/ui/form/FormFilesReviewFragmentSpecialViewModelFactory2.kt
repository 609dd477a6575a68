/*
 * Supplies a ViewModelProvider.Factory lazily: each invoke passes the held Fragment and a label
 * string to EncoderUtils.getViewModelFactory and returns that result uncached, as
 * FormFilesReviewFragmentSpecialViewModelStore1 does for the store.
 */
package co.belrabex.hyperkyc.ui.form

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.belrabex.encoder.EncoderUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FormFilesReviewFragmentSpecialViewModelFactory2(
    private val thisActivityViewModels: Fragment,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return EncoderUtils.getViewModelFactory(thisActivityViewModels, "requireActivity().defaultViewModelProviderFactory") } }
