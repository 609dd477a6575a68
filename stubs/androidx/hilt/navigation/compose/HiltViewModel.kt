/*
 * Stand-in for hilt-navigation-compose (androidx.hilt.navigation.compose): hiltViewModel(). The
 * Hilt factory is the owner's default one: the activity's default factory is the app's Hilt
 * view-model factory (HiltBaseActivity), and a navigation back-stack entry's default factory hands
 * on to the activity's, so no factory of its own is made here (createHiltViewModelFactory answers
 * null and the owner's default is used).
 */
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.getViewModel

/** The factory hiltViewModel passes on: none, so the owner's default (Hilt) factory makes it. */
@Suppress("UNUSED_PARAMETER")
fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? = null

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = getViewModel(VM::class.java, viewModelStoreOwner, key, createHiltViewModelFactory(viewModelStoreOwner))
