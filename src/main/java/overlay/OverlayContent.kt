/*
 * The layer the game page (app.dispatch.ScreenContent2 kind 1) puts over its box for the game
 * named "Battleverse" alone. Nothing in the tree says what that layer shows, so it emits nothing.
 */
package overlay

import y0.m

object OverlayContent {
    @JvmField
    val content: Function2<m, Int, Unit> = { _, _ -> }
}
