/*
 * The details panel under an expanded battle-log row (kind 0): the user's column beside the
 * opponent's, each with avatar, name, points and the outcome seen from that side. A settled
 * battle where only the opponent scored shows the user's side as forfeited; a pending battle
 * shows a dash for the opponent's result. The user's column carries the user id as its tag.
 */
package battlelogviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.privacy.PlayerColumn
import battlelog.BattleLog
import battlelog.BattleLogPlayer
import battleresult.BattleResultInfo
import y0.m

class BattleLogDetails(
    private val battleLog: Any?, private val result: Any?, private val currentUserId: Any?, private val kind: Int,
) : Function3<Any?, m, Int, Any?> {
    override fun invoke(scope: Any?, composer: m, changed: Int): Any? {
        when (kind) {
            0 -> details(battleLog as BattleLog, result as BattleResultInfo, currentUserId as String?, composer)
            else -> throw IllegalStateException("BattleLogDetails kind $kind")
        }
        return Unit
    }

    private fun details(battleLog: BattleLog, result: BattleResultInfo, currentUserId: String?, composer: m) {
        val userId = currentUserId.toString()
        val players = battleLog.players.orEmpty()
        val me = players.firstOrNull { it.userId == userId }
        val opponent = players.firstOrNull { it.userId != userId }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            column(me, "you", result.won, result.lost, result.onlyOpponentScored, null, me?.userId, result, composer)
            column(
                opponent, opponent?.name, result.lost, result.won, false, if (result.pending) "" else null, null, result, composer,
            )
        }
    }

    private fun column(
        player: BattleLogPlayer?, name: String?, isWinner: Boolean, isLoser: Boolean, isForfeit: Boolean,
        badgeText: String?, shortId: String?, result: BattleResultInfo, composer: m,
    ) = PlayerColumn(
        null, player?.avatarUrl.orEmpty(), player?.points ?: 0, isWinner, name, isLoser, result.draw, result.pending,
        isForfeit, badgeText, shortId, composer, 0, 0,
    )
}
