/*
 * The dialog the age-verification screen shows: none (NoError) once an adult date is saved or the
 * dialog is dismissed, Loading for a minor's date while the parental OTP path runs.
 */
package app.ageverification

sealed interface AgeDialog

object NoError : AgeDialog

object Loading : AgeDialog
