/*
 * Stand-in for the Compose members of the class R8 merged as Q9.c_2, under the name some
 * decompiled files give it (ext.ModifierExt): scopeFor is hilt-navigation-compose's
 * createHiltViewModelFactory(owner).
 */
package ext

import androidx.compose.ui.draw.clip
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ModifierExt {
    @JvmStatic
    fun scopeFor(owner: ViewModelStoreOwner, composer: y0.m): ViewModelProvider.Factory? = Q9.c_2.r(owner, composer)

    /** Compose UI's Modifier.clip(shape), merged into the same class. */
    @JvmStatic
    fun clip(modifier: K0.r_2, shape: androidx.compose.ui.graphics.Shape): K0.r_2 = modifier.clip(shape)
}
