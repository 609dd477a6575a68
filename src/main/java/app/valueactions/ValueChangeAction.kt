/*
 * A text field's change handler in the battle screens' forms (BattleScreenContent): kind 1, the
 * login email field, sends the text to the login view model as a ChangeEmailEvent; the other
 * kinds hand the text to the first callback as it is.
 */
package app.valueactions

import login.ChangeEmailEvent

class ValueChangeAction(
    private val first: (Any?) -> Unit,
    private val second: (Any?) -> Unit,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            1 -> first(ChangeEmailEvent(text))
            else -> first(text)
        }
    }
}
