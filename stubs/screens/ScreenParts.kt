/*
 * Stand-in for the Compose members of a class R8 merged, under the name some decompiled files give
 * it (screens.ScreenParts): resolveViewModel is lifecycle-viewmodel-compose's viewModel(modelClass,
 * owner, factory, extras), as A5.k_2.X.
 */
package screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ScreenParts {
    @JvmStatic
    fun <VM : ViewModel> resolveViewModel(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: y0.m,
    ): VM = A5.k_2.X(modelClass, owner, factory, extras, composer)
}
