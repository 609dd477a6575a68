/*
 * State of a form's main button (login, username, profile and phone forms): usable (Success), not
 * usable (Failure), waiting for a request (Loading) or untouched (Idle). Some forms name the states
 * as members of ButtonState (ButtonState.Success ...); those are the same objects, plus the login
 * form's Error (a request was sent) and Disabled (the button is off).
 */
package login

abstract class ButtonState {
    companion object {
        val Success: ButtonState get() = ButtonStateSuccess
        val Failure: ButtonState get() = ButtonStateFailure
        val Loading: ButtonState get() = ButtonStateLoading
        val Idle: ButtonState get() = ButtonStateIdle
        val Error: ButtonState get() = ButtonStateError
        val Disabled: ButtonState get() = ButtonStateDisabled
    }
}

object ButtonStateSuccess : ButtonState()

object ButtonStateFailure : ButtonState()

object ButtonStateLoading : ButtonState()

object ButtonStateIdle : ButtonState()

object ButtonStateError : ButtonState()

object ButtonStateDisabled : ButtonState()
