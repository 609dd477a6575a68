/*
 * What the battle-log row derives once per battle and user: the outcome flags, the opponent, the
 * reward numbers and the texts shown for trophies, points and date; and the badge (icon, colour,
 * label) that stands for the outcome.
 */
package battleresult

import androidx.compose.ui.graphics.Color

class BattleResultInfo(
    val won: Boolean,
    val lost: Boolean,
    val pending: Boolean,
    val draw: Boolean,
    val friendly: Boolean,
    val opponentName: String?,
    val entryFee: Int?,
    val prizePool: Int?,
    val winTrophies: Int?,
    val lossTrophies: Int?,
    val trophyText: String,
    val pointsText: String,
    val dateText: String,
    val onlyOpponentScored: Boolean,
)

class ResultBadge(val iconRes: Int, val color: Color, val label: String)
