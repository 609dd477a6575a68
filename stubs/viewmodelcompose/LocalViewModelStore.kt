/*
 * Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the readable
 * viewmodelcompose.* name some decompiled files give it.
 */
package viewmodelcompose

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import y0.m

object LocalViewModelStore {
    /** LocalViewModelStoreOwner.current: the composition's owner, or null when none is provided. */
    @JvmStatic fun current(composer: m): ViewModelStoreOwner? = LocalViewModelStoreOwner.current
}
