/*
 * A request or socket call failed with this message; the showing screen tells the user (the
 * matchmaking screen in its snackbar) and leaves.
 */
package app.base

data class ErrorOccurred(val message: String) : UiEffect()
