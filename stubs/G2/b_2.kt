/*
 * Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under R8's name: G2.b_2.a
 * reads its current owner (see androidx/lifecycle/viewmodel/compose).
 */
package G2

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    /** LocalViewModelStoreOwner.current. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(composer: y0.m): ViewModelStoreOwner? = LocalViewModelStoreOwner.current
}
