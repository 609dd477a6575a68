/*
 * Resets the phone-verification part of the state: code, code error, processing flag, dialog and
 * the resend countdown (which is cancelled).
 */
package app.userprofile

object ClearStateEvent : ProfileEvent()
