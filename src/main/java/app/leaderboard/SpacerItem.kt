/*
 * Emits a 100 dp tall spacer as a lazy-list item and skips it when allowed.
 */
package app.leaderboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skipping requires bit 0x10 set and bit 0x01 clear in changed, and a composer that is
        // skipping.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Spacer(modifier = Modifier.height(100.dp), composer)
        }
    }
}
