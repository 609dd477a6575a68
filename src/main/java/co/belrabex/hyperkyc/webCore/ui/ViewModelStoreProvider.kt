/*
 * Supplies the owner's ViewModelStore, reading it from the owner each time it's invoked.
 */
package co.belrabex.hyperkyc.webCore.ui

import androidx.lifecycle.ViewModelStore
import f.o_2

internal class ViewModelStoreProvider(
    private val owner: o_2,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
