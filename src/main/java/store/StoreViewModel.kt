/*
 * Builds the store screen's state: on creation it logs a view event, fills the web token from
 * preferences, then loads billing products on the IO dispatcher, publishing each change through a
 * read-only flow.
 */
package store

import app.analytics2.MixpanelTracker
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.auth.BillingProductRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util3.UserPreferences

class StoreViewModel(
    analyticsService: MixpanelTracker,
    private val billingRepository: BillingProductRepository,
    private val sharedPrefUtils: UserPreferences
): BaseViewModel(analyticsService) {

    /**
     * Starts as loading with an empty token and no products; the init block fills the token first,
     * then the products.
     */
    private val mutableState = MutableStateFlow(StoreScreenState(true, "", listOf()))
    val state = mutableState.asStateFlow()

    init {
        analyticsService.track("app_shop_screen_viewed", null)
        mutableState.update {
            it.copy(
                webAuthToken = sharedPrefUtils.sharedPreferences
                    .getString("WEB_AUTH_KEY", null)
                    .orEmpty()
            )
        }

        // Runs off the main thread; the token update above has already landed, so copy keeps it
        // beside the loaded products.
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                it.copy(products = billingRepository.loadBillingProducts())
            }
        }
    }

    /** The store page has its products: the loading overlay goes. */
    fun finishLoading() {
        mutableState.update { it.copy(isLoading = false) }
    }
}
