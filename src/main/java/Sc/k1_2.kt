/*
 * Restart block of ComposeHelpers.FriendActionDialog.
 */
package Sc

import app.ui.helpers.ComposeHelpers
import friends.FriendDialogState

/**
 * Holds the dialog's arguments so the dialog can be composed again with the same values.
 */
class k1_2(
    private val dialogState: FriendDialogState,
    private val entryFee: Int,
    private val onAction: () -> Unit,
    private val onCancel: () -> Unit,
    private val changed: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        // Passes changed with its lowest bit set, e.g. 4 becomes 5; the incoming Int is unused.
        ComposeHelpers.FriendActionDialog(dialogState, entryFee, onAction, onCancel, composer, y0.d_2.P(changed or 1))
    }
}
