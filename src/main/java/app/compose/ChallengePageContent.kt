/*
 * One page of ContentPageLayout's two-page pager (kind 0, the battle log): page 0 lists the
 * battles of topBar, page 1 the tournaments of footer, as the paged list UiHelpers.PagingLoadContent
 * draws them for the player of header; a tournament row hands its id and name to onRefresh as the
 * ClearStateEvent that opens it.
 */
package app.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state.ChallengeItemState
import screens.UiHelpers
import ui.battlelog.BottomSheetState
import ui.battlelog.ChallengeFilter

class ChallengePageContent(
    private val header: ChallengeFilter,
    private val topBar: ChallengeItemState,
    private val footer: ChallengeItemState,
    private val onItemClick: (Int) -> Unit,
    private val onRefresh: (Any?) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        val isTournament = page == 1
        UiHelpers.PagingLoadContent(Modifier, header.userId ?: "", if (isTournament) footer else topBar, isTournament) { id, name ->
            onRefresh(BottomSheetState.ClearStateEvent(id as String, name as String))
        }
    }
}
