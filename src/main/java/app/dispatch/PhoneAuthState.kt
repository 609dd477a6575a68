/*
 * The consent dialog's field edits (app.dispatch.ScreenContent2 kind 0): each edit of the code
 * field is kept in the dialog's input state, which its confirm button (FriendsUiState) hands on.
 */
package app.dispatch

import app.ageverification.AgeVerificationState
import y0.c0_2

class PhoneAuthState(private val kind: Int, private val state: AgeVerificationState, private val input: c0_2<*>) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (input as c0_2<Any?>).value = value
    }
}
