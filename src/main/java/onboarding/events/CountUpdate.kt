/*
 * Onboarding event: the slide shown is now slideIndex, reached by the next button (skipped) or by
 * swiping the pager.
 */
package onboarding.events

data class CountUpdate(val slideIndex: Int, val skipped: Boolean) : OnboardingEvent()
