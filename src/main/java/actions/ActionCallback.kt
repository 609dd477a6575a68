/*
 * The bottom button of the player profile dialog (app.actions.ProfileDialogContent, kind 13): a
 * click hands the profile card the dialog shows to the screen's action callback. One class for every
 * caller; kind picks the behaviour.
 */
package actions

import app.profile.ProfileViewModel

class ActionCallback(
    private val kind: Int,
    private val onAction: Any?,
    private val owner: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> (onAction as (Any?) -> Unit)((owner as ProfileViewModel).state)
            else -> throw IllegalStateException("ActionCallback kind $kind is not written")
        }
    }
}
