/*
 * Restart lambda of UiUtilsKt.BattleLogRow: composes the battle-log row again with its captured
 * log, player entry, result and tournament trophies and rank.
 */
package Pc

import app.model.BattleLogModel
import app.model.BattleLogPlayerModel

class d_2(
    private val item: BattleLogModel,
    private val myRankState: BattleLogPlayerModel?,
    private val didWin: Boolean,
    private val myName: String?,
    private val fetchCrewShape: String?,
    private val fetchCrewPosition: Int?,
    private val changed: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        app.ui.common.BattleLogRow(
            item, myRankState, didWin, myName, fetchCrewShape, fetchCrewPosition, composer, y0.d_2.P(changed or 1)
        )
    }
}
