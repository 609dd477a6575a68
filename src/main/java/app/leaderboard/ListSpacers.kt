/*
 * The prize list's last item (ActionLambda kind 5): room below the last prize row.
 */
package app.leaderboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListSpacers {
    val footer: LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
