/*
 * Base of the onboarding slides' events that OnboardingEventTracker handles.
 */
package onboarding.events

abstract class OnboardingEvent
