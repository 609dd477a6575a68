/*
 * Holds onboarding state that SlideViewedLambda reads and writes: a slide index flow starting at 0
 * and two millisecond timestamps, both set when the tracker is constructed.
 */
package onboarding.events

import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.billing.AnalyticsTracker
import app.util3.UserPreferences

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingEventTracker(
    private val eventStateController: AnalyticsTracker,
    private val sharedPrefUtils: UserPreferences,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Only this module can emit; other callers see the read-only slideIndexFlow view.
     */
    internal val _slideIndexState = MutableStateFlow(0)
    val slideIndexFlow: StateFlow<Int> = _slideIndexState.asStateFlow()
    internal var viewedAtMs: Long = System.currentTimeMillis()
    internal var slideStartMs = System.currentTimeMillis()

}
