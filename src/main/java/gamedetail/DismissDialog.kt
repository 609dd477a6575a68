/*
 * The game detail screen's event that closes the dialog it shows (sent by the practice button's
 * coroutine, EmitSignalLambda).
 */
package gamedetail

object DismissDialog
