/*
 * The username screen's scaffold body: the username form of BattleScreenContent (kind 9) with the
 * padding, on a remembered scroll state. Typing sends ChangeUsername, the form's button (or the
 * keyboard's Done) sends ConfirmUsername.
 */
package adcallbacks

import androidx.compose.foundation.rememberScrollState
import app.battle.ui.BattleScreenContent
import app.username.ChangeUsername
import app.username.UsernameSelectionState
import focus.FocusRequesterRef
import y0.m

class UsernameContent(
    @Suppress("unused") private val keyboardController: Any?,
    private val state: UsernameSelectionState,
    private val event: Function1<*, *>,
    @Suppress("unused") private val userEvents: Function1<*, *>,
    private val focusRequester: FocusRequesterRef,
) : Function3<Any?, m, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: m, changed: Int): Any? {
        val onEvent = event as Function1<Any?, Any?>
        val onValueChange: (Any?) -> Unit = { onEvent(ChangeUsername(it as String)) }
        BattleScreenContent(rememberScrollState(), state, onEvent, onValueChange, focusRequester).invoke(padding, composer, 0)
        return Unit
    }
}
