/*
 * Screen value that carries the full URL a web game is opened at.
 */
package app.game2

import app.screen.GameScreen

data class WebGame(val webData: String) : GameScreen()
