/*
 * Returns one of the activity's view model objects, chosen by kind: the provider factory for 0 and
 * 3, the store for 1 and 4, and the creation extras for any other value.
 */
package app.billing2

import com.fenvetra.battlebucks.presentation.MainActivity

class ViewModelAccessor(private val activity: MainActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
