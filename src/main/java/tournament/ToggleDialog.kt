/*
 * Tournament page event to show or hide a dialog; by default it hides NoDialog.
 */
package tournament

import ui.keyevent.DialogState

data class ToggleDialog(
    val show: Boolean = false,
    val type: DialogState = NoDialog.INSTANCE
) : app.ui.match.TournamentPageEvent()
