/*
 * Stand-in for lifecycle-viewmodel-compose's viewModel() and foundation's LazyLayout under the
 * readable composefunctions.* name some decompiled files give them: the view model comes from the
 * owner's store through the given factory (the view-model stand-in), and the lazy layout composes
 * every item its provider recorded, each in a group under its key.
 */
package composefunctions

import androidx.compose.foundation.layout.ColumnPolicy
import androidx.compose.foundation.lazy.composeItems
import androidx.compose.foundation.lazy.grid.LazyLayoutItems
import androidx.compose.ui.layout.emitNode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.getViewModel
import kotlin.reflect.KProperty0
import y0.m

object ComposeFunctions {
    /** viewModel(modelClass, owner, factory, extras). */
    @JvmStatic
    fun <VM : ViewModel> viewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: m): VM =
        getViewModel(modelClass, owner, null, factory, extras)

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). */
    @JvmStatic
    fun lazyLayout(itemProvider: KProperty0<Any?>, modifier: K0.r_2, prefetchState: Any?, measurePolicy: Function2<Any?, Any?, Any?>, composer: m, changed: Int) =
        emitNode("Column", modifier, ColumnPolicy) { composeItems((itemProvider.get() as LazyLayoutItems).items) }
}
