/*
 * Stand-in for lifecycle-viewmodel's ViewModelLazy under R8's name O5.a_2 (view-model class,
 * store, factory and extras producers), handing on to the real ViewModelLazy.
 */
package O5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class a_2(
    viewModelClass: KClass<*>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>,
    extrasProducer: Function0<*>,
) : Lazy<ViewModel> by ViewModelLazy(
    viewModelClass as KClass<ViewModel>,
    storeProducer as () -> ViewModelStore,
    factoryProducer as () -> ViewModelProvider.Factory,
    extrasProducer as () -> CreationExtras,
)
