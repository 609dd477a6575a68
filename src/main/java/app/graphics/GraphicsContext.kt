/*
 * A class R8 merged; the role HiltBaseActivity uses is lifecycle's ViewModelProvider over a store,
 * a factory and creation extras: getViewModel gives the store's view model under a key, made by
 * the factory when the store has none.
 */
package app.graphics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class GraphicsContext(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider.create(store, factory, extras)

    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T = provider[key, modelClass]
}
