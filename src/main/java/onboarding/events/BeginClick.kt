/*
 * Onboarding event carrying the current page number and call-to-action text.
 */
package onboarding.events

data class BeginClick(
    val currentPage: Int,
    val cta: String
) : OnboardingEvent()
