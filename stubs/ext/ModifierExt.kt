/*
 * Stand-in for the Compose members of the class R8 merged as Q9.c_2, under the name some
 * decompiled files give it (ext.ModifierExt): scopeFor is hilt-navigation-compose's
 * createHiltViewModelFactory(owner).
 */
package ext

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ModifierExt {
    @JvmStatic
    fun scopeFor(owner: ViewModelStoreOwner, composer: y0.m): ViewModelProvider.Factory? = Q9.c_2.r(owner, composer)
}
