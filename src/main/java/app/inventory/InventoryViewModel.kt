/*
 * Holds the inventory screen's state, which starts with loading set and an empty token, then fills
 * the token from stored preferences once at construction.
 */
package app.inventory

import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.util3.UserPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InventoryViewModel(
    analyticsService: MixpanelTracker,
    val sharedPrefUtils: UserPreferences
) : BaseViewModel(analyticsService) {
    private val _state = MutableStateFlow(
        InventoryState(
            webAuthToken = "",
            webUrl = "https://dev-store.example/inventory",
            isLoading = true,
        )
    )
    val uiState = _state.asStateFlow()

    /**
     * The token is read only once here, so a later change in preferences is not picked up until a
     * new view model is created.
     */
    init {
        _state.update {
            it.copy(
                webAuthToken = "${
                    sharedPrefUtils.sharedPreferences.getString(
                        "WEB_AUTH_KEY",
                        ""
                    )
                }"
            )
        }
    }
}
