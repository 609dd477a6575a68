/*
 * Holds onboarding state that SlideViewedLambda reads and writes: a slide index flow starting at 0
 * and two millisecond timestamps, both set when the tracker is constructed.
 */
package onboarding.events

import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.billing.AnalyticsTracker
import app.util3.UserPreferences

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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

    /**
     * A slide change publishes the new index and tracks the slide left (its time on screen, and
     * a skip when the button moved on); the finishing button tracks the last slide the same way.
     */
    fun onEvent(event: OnboardingEvent) {
        val now = System.currentTimeMillis()
        val timeOnSlide = now - slideStartMs
        slideStartMs = now
        when (event) {
            is CountUpdate -> viewModelScope.launch { SlideViewedLambda(this@OnboardingEventTracker, event.slideIndex, timeOnSlide, event.skipped)() }
            is RewardFinishEvent -> viewModelScope.launch { SlideViewedLambda(this@OnboardingEventTracker, event.slideIndex, timeOnSlide, false)() }
        }
    }
}
