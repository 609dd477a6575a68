/*
 * Holds the KYC screen's verification flags, which start as both false, and refreshes them once on
 * creation. The init block records a screen-view event, then launches a profile fetch whose
 * success handler, ActionDispatcher kind 0, writes the Aadhaar and PAN flags into kycState. The
 * screen's events go to onEvent.
 */
package kyc

import app.analytics2.MixpanelTracker
import app.auth.ProfileFetchLambda
import app.auth.StringResolver
import app.auth.UserRepository
import app.base.BaseViewModel
import app.callbacks.EventDispatcherRef
import home.HomeLambda
import Se.MutableStateFlow
import Se.asStateFlow

class KycViewModel(
    val resourceProvider: StringResolver,
    val userRepository: UserRepository,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Must stay reachable from ActionDispatcher, which writes to it directly; the UI reads the
     * read-only kycStateFlow.
     */
    val kycState = MutableStateFlow(KycUiState(false, false))
    val kycStateFlow = kycState.asStateFlow()

    init {
        analyticsService.track("app_KYC_screen_viewed", null)
        launchRequest(
            { userRepository.execute(ProfileFetchLambda(userRepository)) },
            ActionDispatcher(this, 0),
            HomeLambda(6)
        )
    }

    /**
     * The screen's events (refresh and the three step taps). R8 left the handling in the bound
     * reference EventDispatcherRef(vm, 2), so it runs there.
     */
    fun onEvent(event: KycUiEvent) {
        EventDispatcherRef(this, 2).invoke(event)
    }
}
