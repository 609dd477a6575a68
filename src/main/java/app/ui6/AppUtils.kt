/*
 * Base of the events the app-level navigation view model (challenge.ChallengeViewModel) takes in
 * onEvent: snackbars, challenge answers, Google sign-in tokens, dismissing a notification.
 */
package app.ui6

abstract class AppUtils
