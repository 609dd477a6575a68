/*
 * The dialog a battle screen shows in its bottom sheet (BattleScreenContent kind 1): the exit or
 * leave confirmation, the no-internet screen, or none (null).
 */
package app.dialogstate

data class DialogUiState(val dialog: BattleDialog? = null)

sealed class BattleDialog

object ExitBattleDialog : BattleDialog()

object LeaveBattleDialog : BattleDialog()

object NoInternetDialog : BattleDialog()
