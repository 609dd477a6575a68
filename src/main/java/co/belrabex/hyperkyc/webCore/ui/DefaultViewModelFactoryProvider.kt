/*
 * Supplies the owner's default ViewModelProvider.Factory, reading it from the owner on each
 * invocation.
 */
package co.belrabex.hyperkyc.webCore.ui

import androidx.lifecycle.ViewModelProvider
import f.o_2

internal class DefaultViewModelFactoryProvider(
    private val owner: o_2,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
