/*
 * Draws one lazy-list row for a paged battle log item. The stored flag picks between two row
 * composables, and only the list variant gets the action callback.
 */
package app.compose

import D.BattleLogList
import S3.ChallengeItemState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function2
import app.model.BattleLogModel
import app.privacy.BattleLogItem

class TournamentItemsRenderer(
    private val state: ChallengeItemState,
    private val useLegacyUi: Boolean,
    private val title: String,
    private val actionHandler: Function2<Any?, Any?, Any?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null item at this index draws nothing, so the row stays empty.
        val battleLogItem = state.itemAt(index) as BattleLogModel?
        if (battleLogItem != null) {
            // useLegacyUi false uses BattleLogItem with the title. True uses BattleLogList, which
            // also gets actionHandler as onSendAction.
            if (!useLegacyUi) {
                BattleLogItem(
                    modifier = null,
                    title = title,
                    battleLog = battleLogItem
                )
            } else {
                BattleLogList(
                    modifier = null,
                    uiModel = battleLogItem,
                    screenTitle = title,
                    onSendAction = actionHandler
                )
            }
        }
    }
}
