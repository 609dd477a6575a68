/*
 * The tournament page's dialog buttons, R8-merged into one no-argument callback chosen by kind:
 * kind 0 closes the reward-distribution dialog, kind 1 plays the next try (it enters the
 * tournament again and closes the try dialog, in that order, as the entry prompt does), kind 2
 * closes the try dialog.
 */
package dialogs

import tournament.EnterTournament
import tournament.ToggleDialog

class DialogActionLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = when (kind) {
        0, 2 -> onEvent(ToggleDialog())
        1 -> {
            onEvent(EnterTournament(false))
            onEvent(ToggleDialog())
        }
        else -> throw IllegalStateException("DialogActionLambda kind $kind")
    }
}
