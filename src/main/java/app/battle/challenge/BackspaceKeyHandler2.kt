/*
 * Handles keys for a row of text fields where each index pairs a MutableState with an entry in
 * focusRequesters, so both collections must line up by index.
 */
package app.battle.challenge

import androidx.compose.runtime.MutableState

// Moves back to the previous field when backspace is pressed on an empty one.
class BackspaceKeyHandler2(
    private val values: Array<MutableState<String>>,
    private val index: Int,
    private val focusRequesters: List<P0.v_2>
) : Function1<a1.b_2, Boolean> {
    override fun invoke(keyEvent: a1.b_2): Boolean {
        val nativeEvent = keyEvent.a
        // The key is checked two ways on key-down, and either match counts. An empty field consumes
        // the event, even at index 0 where there is no previous field, while a non-empty field
        // returns false so normal deletion goes ahead. Example: an empty field at index 2 clears values[1] and
        // calls b on focusRequesters[1].
        val handled = if (nativeEvent.action == android.view.KeyEvent.ACTION_DOWN && (a1.a_2.a(a1.c_2.l0(nativeEvent), a1.a_2.k) ||
            a1.a_2.a(K5.h_2.i(nativeEvent.keyCode), a1.a_2.j))) {
                if (values[index].value.length == 0) {
                    if (index > 0) {
                        values[index - 1].value = ""
                        focusRequesters[index - 1].b()
                    }
                    true
                } else false
        } else false
        return handled
    }
}
