/*
 * Restart blocks of two Helpers composables: case 7 is GameDetailContent (the game and its event
 * callback), case 8 LabeledValue (label and value); cases 1 and 2 are UiUtilsKt.ScoreCounter (its
 * value and restart value) and UiUtilsKt.BattleLogDetail (the battle log and its tournament).
 */
package Ld

import app.model.GameModel
import app.util.Helpers

class a_2(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Int) :
    Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            7 -> Helpers.GameDetailContent(first as GameModel, second as Function1<*, *>, composer, flags)
            1 -> app.ui.common.ScoreCounter(first as Int?, second as Int?, composer, flags)
            2 -> app.ui.common.BattleLogDetail(
                first as app.model.BattleLogModel, second as app.model.BattleLogTournamentModel?, composer, flags
            )
            else -> Helpers.LabeledValue(first as String, second as String?, composer, flags)
        }
    }
}
