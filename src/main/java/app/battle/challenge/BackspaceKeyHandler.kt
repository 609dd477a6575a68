/*
 * Decides whether a key event is consumed by a cell of the code field. It returns false unless the
 * event matches one of two a1.a_2 constants. Only when currentText is empty and the J5.e_2.o check
 * with 2 passes does it call b() on previousFocus and onBackspaceOnEmpty and return true.
 * currentText is fixed at construction, so the check sees the text as it was then.
 */
package app.battle.challenge

import android.view.KeyEvent

// Key handler that moves focus back from an empty cell
class BackspaceKeyHandler(
    private val currentText: String,
    private val previousFocus: P0.v_2?,
    private val onBackspaceOnEmpty: j1.N0_2?
) : (a1.b_2) -> Boolean {
    override  fun invoke(wrappedEvent: a1.b_2): Boolean {
        fun handle(keyEvent: KeyEvent): Boolean {
            if (
                !a1.a_2.a(
                    a1.c_2.l0(keyEvent),
                    a1.a_2.j
                ) &&
                !a1.a_2.a(K5.h_2.i(keyEvent.keyCode), a1.a_2.k)
            ) {
                return false
            }
            return if (currentText.length == 0 && J5.e_2.o(
                    a1.c_2.o0(keyEvent),
                    2
                )
            ) {
                previousFocus?.b()
                onBackspaceOnEmpty?.b()
                true
            } else {
                false
            }
        }
        return handle(wrappedEvent.a)
    }
}
