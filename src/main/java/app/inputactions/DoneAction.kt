/*
 * The keyboard's Done key on a battle form (kind 1: the username field) submits the form
 * (ConfirmUsername, as the submit button does).
 */
package app.inputactions

import androidx.compose.foundation.text.KeyboardActionScope
import app.username.ConfirmUsername

class DoneAction(private val kind: Int, private val onEvent: (Any?) -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            1 -> onEvent(ConfirmUsername)
            else -> throw IllegalStateException("DoneAction kind $kind")
        }
    }
}
