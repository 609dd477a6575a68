/*
 * Wraps a fragment in a no-argument function that yields a ViewModelProvider.Factory, so it can be
 * passed wherever a factory-producing lambda is expected.
 */
package co.belrabex.hyperkyc.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.belrabex.encoder.EncoderUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Supplies the host activity's default ViewModel factory for `activityViewModels`. */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {

    /**
     * Every call delegates anew to EncoderUtils.getViewModelFactory with the held fragment and a
     * fixed expression string; nothing is cached between calls.
     */
    override fun invoke(): ViewModelProvider.Factory =
        EncoderUtils.getViewModelFactory(
            fragment,
            "requireActivity().defaultViewModelProviderFactory"
        )
}
