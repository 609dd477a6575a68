/*
 * The battle log screen's pieces: its top bar (back), the two-tab pager over the battle and
 * tournament logs (each page a paged list, UiHelpers.PagingLoadContent), and the list rows: a
 * battle shows its game, bet and result; a tournament entry shows its name and opens the
 * tournament (the ClearStateEvent with its id and name).
 */
package battlelog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.base.UserEvents
import app.compose.ContentPageLayout
import app.model.BattleLogModel
import components.BackButton
import ui.battlelog.BottomSheetState
import ui.battlelog.ChallengeFilter

/** The top bar: a back arrow that sends OnBackClick. */
@Composable
fun BattleLogTopBar(onUserEvent: (UserEvents) -> Unit) = Row(Modifier.fillMaxWidth()) {
    BackButton(androidx.compose.ui.graphics.Color.Transparent) { onUserEvent(UserEvents.OnBackClick) }
}

/** The tab row and pager (app.compose.ContentPageLayout): page 0 the battle logs, page 1 the tournament logs, whose rows open their tournament. */
@Composable
fun BattleLogPagerContent(
    padding: PaddingValues, onUserEvent: (UserEvents) -> Unit, battleLogTitle: String, tournamentTitle: String, tabs: List<String>,
    state: ChallengeFilter, battleLogs: LazyPagingItems<*>, tournamentLogs: LazyPagingItems<*>, onEvent: (BottomSheetState) -> Unit,
) = ContentPageLayout({ onUserEvent(UserEvents.OnTabSelected(it)) }, battleLogTitle, tournamentTitle, tabs, state, battleLogs, tournamentLogs) {
    onEvent(it as BottomSheetState)
}(padding)

/** One row per loaded log entry; a tournament row reports its id and name through [onItemClick]. */
fun LazyListScope.battleLogItems(items: LazyPagingItems<*>, isTournament: Boolean, title: String, onItemClick: (Any?, Any?) -> Unit) =
    items(items.itemCount) { index ->
        val log = items[index] as BattleLogModel? ?: return@items
        val tournament = log.tournament
        if (isTournament && tournament != null) {
            Text(tournament.name, Modifier.fillMaxWidth().clickable { onItemClick(tournament.id, tournament.name) })
        } else {
            Text("${log.game?.name ?: title}  ${log.bet ?: 0}  ${log.result ?: log.status ?: ""}", Modifier.fillMaxWidth())
        }
    }
