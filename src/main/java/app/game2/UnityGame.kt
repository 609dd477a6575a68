/*
 * Screen value that carries the string payload a Unity game is launched with.
 */
package app.game2

import app.screen.GameScreen

data class UnityGame(val unityData: String) : GameScreen()
