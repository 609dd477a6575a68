/*
 * The dialog shown on the tournament detail screen (none, low balance, reward distribution ...).
 * R8 merged the profile screen into this class: the navigation graph calls it as
 * DialogState.DialogScreen (ui/keyevent/ProfileScreen.kt, on the companion).
 */
package ui.keyevent

abstract class DialogState {
    companion object
}
