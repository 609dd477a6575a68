/*
 * The main screen's bottom bar: one tab per page of the dashboard's pager, in page order (battle
 * road, games, home, friends, store). A tap hands the tab's page index to onEvent (the dashboard's
 * DispatchingLambda kind 0, which tracks the tap and scrolls the pager there).
 */
package app.ui.navigation

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvetra.battlebucks.R

private val tabLabels = listOf(R.string.tab_battle_road, R.string.tab_games, R.string.tab_home, R.string.friends, R.string.tab_store)

@Composable
fun NavigationBar(modifier: Modifier, currentPage: Int, onEvent: (Any?) -> Any?) {
    TabRow(selectedTabIndex = currentPage, modifier = modifier) {
        tabLabels.forEachIndexed { index, label ->
            Tab(selected = currentPage == index, onClick = { onEvent(index) }, text = { Text(text = stringResource(label)) })
        }
    }
}
