/*
 * The game detail screen's event that closes the dialog it shows (sent by the practice button's
 * coroutine, EmitSignalLambda); the view model then starts the practice game.
 */
package gamedetail

object DismissDialog : GameDetailEvent
