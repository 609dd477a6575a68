/*
 * The keyboard's Done key on a battle form (kind 1: the username field) submits the form.
 */
package app.inputactions

import androidx.compose.foundation.text.KeyboardActionScope
import app.shared.BattleUiEvent

class DoneAction(private val kind: Int, private val onEvent: (Any?) -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            1 -> onEvent(BattleUiEvent.SubmitClick)
            else -> throw IllegalStateException("DoneAction kind $kind")
        }
    }
}
