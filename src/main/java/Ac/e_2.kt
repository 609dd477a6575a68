/*
 * Two lambdas of the tournament battle-log row (UiUtilsKt.BattleLogList) that R8 merged into one
 * class, chosen by kind: 5 finds the current player's entry among the log's players (the first
 * whose user id matches), 6 opens the log's tournament, handing its id and game name to the
 * row's click callback.
 */
package Ac

import app.model.BattleLogModel

class e_2(private val kind: Int, private val battleLog: BattleLogModel, private val captured: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        5 -> battleLog.players?.firstOrNull { it.userId == captured as String? }
        6 -> (captured as Function2<Any?, Any?, Unit>).invoke(battleLog.tournament?.id, battleLog.game?.name)
        else -> throw IllegalStateException("Ac.e_2 has no kind $kind")
    }
}
