/*
 * The dialog the age-verification screen shows: none, or the one for a player under 18 (shown
 * while a parent's consent is outstanding; the VM names it Loading).
 */
package app.ageverification

sealed interface AgeDialog

object NoError : AgeDialog

object Loading : AgeDialog
