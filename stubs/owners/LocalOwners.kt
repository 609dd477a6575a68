/*
 * Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the name some
 * decompiled files give it: current reads its owner (G2.b_2.a, R8's name of the same read).
 */
package owners

import androidx.lifecycle.ViewModelStoreOwner

object LocalOwners {
    @JvmStatic
    fun current(composer: y0.m): ViewModelStoreOwner? = G2.b_2.a(composer)
}
