/*
 * Base of the profile screen's events that PhoneAuthViewModel handles.
 */
package app.userprofile

abstract class ProfileEvent
