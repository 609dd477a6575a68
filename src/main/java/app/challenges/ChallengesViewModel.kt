/*
 * View model of the missions screen (Grit, Flex and other challenge types). The DI graph starts its
 * state with the tab chosen by the route's challengeType and records the screen view.
 */
package app.challenges

import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ChallengesViewModel(analyticsService: MixpanelTracker) : BaseViewModel(analyticsService) {
    /** Set by the DI graph right after construction, with the selected tab already in it. */
    lateinit var uiState: MutableStateFlow<ChallengesState>
}
