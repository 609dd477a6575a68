/*
 * The tournament page's dialog buttons, R8-merged into one no-argument callback chosen by kind:
 * kind 0 closes the reward-distribution dialog, kind 1 closes the try dialog, kind 2 plays the
 * next try (it enters the tournament again and closes the try dialog, in that order, as the entry
 * prompt's confirm, EventDispatchAction 27, does).
 */
package dialogs

import tournament.EnterTournament
import tournament.ToggleDialog

class DialogActionLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = when (kind) {
        0, 1 -> onEvent(ToggleDialog())
        2 -> {
            onEvent(EnterTournament(false))
            onEvent(ToggleDialog())
        }
        else -> throw IllegalStateException("DialogActionLambda kind $kind")
    }
}
