/*
 * The daily-reward screen asks for the reward status again (the refresh that also follows a
 * successful claim).
 */
package app.claims

object OtpInputEvent : FeatureSet
