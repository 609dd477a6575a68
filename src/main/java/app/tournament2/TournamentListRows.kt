/*
 * The tournament page list's fixed rows (FriendsLazyContent kind 3 names them as
 * ComposableSingletons' errorItem, loadingItem, progressItem, emptyItem and footerItem): built
 * once, shared by every list. The loading rows are the app's spinner row (LazyItemRenderer).
 */
package app.tournament2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.LazyItemRenderer
import ui.screen.ComposableLambda
import y0.m

object TournamentListRows {
    /** A page of the leaderboard failed to load. */
    @JvmField
    val errorItem = ComposableLambda(-1538452111, object : Function3<LazyItemScope, m, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: m, changed: Int) {
            Text(text = "Couldn't load the leaderboard", modifier = Modifier.fillMaxWidth().padding(16.dp))
        }
    }, false)

    /** The leaderboard's next page is on its way. */
    @JvmField
    val loadingItem = ComposableLambda(1907447316, LazyItemRenderer.progressItem, false)

    /** The tournament itself is still loading. */
    @JvmField
    val progressItem = ComposableLambda(-735317213, LazyItemRenderer.progressItem, false)

    /** The tournament has no entries yet. */
    @JvmField
    val emptyItem = ComposableLambda(-1807151094, object : Function3<LazyItemScope, m, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: m, changed: Int) {
            Text(text = "No entries yet", modifier = Modifier.fillMaxWidth().padding(16.dp))
        }
    }, false)

    /** Room below the last row. */
    @JvmField
    val footerItem = ComposableLambda(1211566671, object : Function3<LazyItemScope, m, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: m, changed: Int) {
            Spacer(modifier = Modifier.height(80.dp))
        }
    }, false)
}
