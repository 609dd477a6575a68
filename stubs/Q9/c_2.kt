/*
 * Stand-in for the Compose members of a class R8 merged (Q9.c_2): r is hilt-navigation-compose's
 * createHiltViewModelFactory(owner) (see androidx/hilt/navigation/compose); o is Modifier.clip(shape).
 */
package Q9

import androidx.compose.ui.draw.clip
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object c_2 {
    /** createHiltViewModelFactory(viewModelStoreOwner). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(owner: ViewModelStoreOwner, composer: y0.m): ViewModelProvider.Factory? = createHiltViewModelFactory(owner)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun o(modifier: K0.r_2, shape: R0.U_2): K0.r_2 = modifier.clip(shape)
}
