/*
 * The store screen's effects (AppHelpers.StoreScreen): b_2 runs when the product list changes and,
 * once there are products, ends the view model's loading state; c_2 runs when the page flag changes
 * and reports the flag to the screen's callback.
 */
package fe

import kotlinx.coroutines.CoroutineScope
import store.StoreScreenState
import store.StoreViewModel

class b_2(private val viewModel: StoreViewModel, private val uiState: y0.Z0_2<*>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((uiState.value as StoreScreenState).products.isNotEmpty()) {
            viewModel.finishLoading()
        }
    }
}

class c_2(private val onFlagChange: Function1<Any?, Unit>, private val flagState: y0.c0_2<Any?>, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onFlagChange.invoke(flagState.value)
    }
}
