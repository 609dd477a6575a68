/*
 * Wraps a fragment in a zero-argument function object whose invoke asks EncoderUtils for a
 * ViewModelProvider.Factory, so it fits wherever a factory-producer lambda is expected.
 */
package co.belrabex.hyperkyc.ui.form

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.belrabex.encoder.EncoderUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the host activity's default view-model factory for the fragment.
class DefaultActivityViewModelFactory(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // EncoderUtils is called again on every invoke, and nothing is cached here.
        return EncoderUtils.getViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
    }
}
