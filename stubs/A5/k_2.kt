/*
 * Stand-in for the Compose members of a class R8 merged (A5.k_2): X is lifecycle-viewmodel-compose's
 * viewModel(modelClass, owner, factory, extras), through the owner's store (see
 * androidx/lifecycle/viewmodel/compose). o is Material 3's clickable Surface(onClick, modifier) { content }.
 */
package A5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.getViewModel

object k_2 {
    /** viewModel(modelClass, viewModelStoreOwner, factory, extras). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <VM : ViewModel> X(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: y0.m,
    ): VM = getViewModel(modelClass, owner, null, factory, extras)

    /** Surface(onClick, modifier) { content }: a clickable container around the content. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o(modifier: K0.r_2?, onClick: Function0<Unit>, content: Function2<y0.m, Int, Any?>, composer: y0.m, changed: Int) =
        androidx.compose.material3.Surface(onClick, modifier ?: K0.r_2.Companion) { content.invoke(composer, 0) }
}
