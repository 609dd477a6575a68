/*
 * Runs one slide-view step against a shared OnboardingEventTracker: it emits the index first, so
 * slideIndexFlow already holds it before any tracking call runs, then sends analytics events and
 * updates the tracker's viewed time.
 */
package onboarding.events

/**
 * Publishes the viewed slide index and tracks the slide view, plus a skip click when [skipped].
 */
class SlideViewedLambda(
    private val tracker: OnboardingEventTracker,
    val slideIndex: Int,
    val timeOnSlideMs: Long,
    val skipped: Boolean
) {
    suspend operator fun invoke() {
        tracker._slideIndexState.emit(slideIndex)
        val properties = mapOf<String, Any>(
            "slide_index" to slideIndex,
            "slide_title" to "Slide $slideIndex",
            "time_on_slide_ms" to timeOnSlideMs.toString(),
        )

        tracker.analyticsService.track("onboarding_slide_viewed", properties)

        // viewedAtMs takes slideStartMs as it stands; slideStartMs itself is not reset here.
        tracker.viewedAtMs = tracker.slideStartMs
        if(skipped) {
            tracker.analyticsService.track(
                "onboarding_skip_clicked",
                mapOf("story_number" to (slideIndex-1))
            )
        }
    }


}
