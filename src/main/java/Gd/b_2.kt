/*
 * Restart lambda of UiUtilsKt.BattleResultItem: composes the result card again with its captured
 * log, player entry, result, name, modifier and tournament trophies and rank.
 */
package Gd

import app.model.BattleLogModel
import app.model.BattleLogPlayerModel

class b_2(
    private val item: BattleLogModel,
    private val myRankState: BattleLogPlayerModel?,
    private val didWin: Boolean,
    private val myName: String?,
    private val modifier: K0.r_2,
    private val fetchCrewShape: String?,
    private val fetchCrewPosition: Int?,
    private val changed: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        app.ui.common.BattleResultItem(
            item, myRankState, didWin, myName, modifier, fetchCrewShape, fetchCrewPosition, composer,
            y0.d_2.P(changed or 1)
        )
    }
}
