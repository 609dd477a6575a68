/*
 * Onboarding event: the last slide's button was pressed, which ends the onboarding.
 */
package onboarding.events

data class RewardFinishEvent(val slideIndex: Int) : OnboardingEvent()
