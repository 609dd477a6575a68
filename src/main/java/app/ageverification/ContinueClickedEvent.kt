/*
 * Continue on the age screen's notice: with no notice showing it goes on to sign-in; a notice
 * showing is closed.
 */
package app.ageverification

object ContinueClickedEvent : AgeVerificationAction
