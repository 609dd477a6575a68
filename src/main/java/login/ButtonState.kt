/*
 * State of a form's main button (login, username, profile and phone forms). The forms set Success
 * while the input cannot be sent yet (the button is off), Failure once it can be pressed, Loading
 * while the request runs, and Idle for an untouched field. The login screen reads the same states
 * as Disabled and Loading, and the login view model sets Error when it starts the request.
 */
package login

abstract class ButtonState {
    companion object {
        val Success: ButtonState get() = ButtonStateSuccess
        val Failure: ButtonState get() = ButtonStateFailure
        val Loading: ButtonState get() = ButtonStateLoading
        val Error: ButtonState get() = ButtonStateLoading
        val Disabled: ButtonState get() = ButtonStateSuccess
    }
}

object ButtonStateSuccess : ButtonState()

object ButtonStateFailure : ButtonState()

object ButtonStateLoading : ButtonState()

object ButtonStateIdle : ButtonState()
