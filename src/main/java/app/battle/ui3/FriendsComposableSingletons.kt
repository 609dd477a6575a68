/*
 * The friends challenge list's fixed rows (FriendsLazyContent kind 0), built once: the loading row
 * is the app's spinner row (LazyItemRenderer).
 */
package app.battle.ui3

import app.compose.LazyItemRenderer
import ui.screen.ComposableLambda

object FriendsComposableSingletons {
    @JvmField
    val loadingItem = ComposableLambda(-1553163290, LazyItemRenderer.progressItem, false)
}
