/*
 * Event-bus event of the login screen's Google button; MainActivity takes it and starts the
 * Google sign-in.
 */
package app.event

object SignInAction
