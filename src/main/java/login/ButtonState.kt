/*
 * State of a form's main button (username, profile and phone forms): usable (Success), not usable
 * (Failure), waiting for a request (Loading) or untouched (Idle).
 */
package login

abstract class ButtonState

object ButtonStateSuccess : ButtonState()

object ButtonStateFailure : ButtonState()

object ButtonStateLoading : ButtonState()

object ButtonStateIdle : ButtonState()
