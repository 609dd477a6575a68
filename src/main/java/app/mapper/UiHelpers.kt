/*
 * Turns a battle-log entry as the server sends it into the row the BattleLog table keeps (the
 * player's avatar as its SVG address, the reward in its model form), and the section title under
 * the name its restart block (DualVariantContentWrapper) calls.
 */
package app.mapper

import app.model.RewardModel
import com.fenvetra.battlebucks.data.dto.local_dto.AssetsEntity
import com.fenvetra.battlebucks.data.dto.local_dto.BattleLogEntity
import com.fenvetra.battlebucks.data.dto.local_dto.BattleLogGameEntity
import com.fenvetra.battlebucks.data.dto.local_dto.BattleLogPlayerEntity
import com.fenvetra.battlebucks.data.dto.local_dto.BattleLogTournamentEntity
import com.fenvetra.battlebucks.data.dto.response_body.BattleLogDTO

object UiHelpers {
    /**
     * A section title: text in the given style, colour and alignment, drawn by ComposeHelpers.DrawText,
     * the text composable of the same call form (textAlign, changed, color, modifier, text, style, composer).
     */
    @JvmStatic
    fun SectionTitle(textAlign: Int, changed: Int, color: Long, modifier: K0.r_2, text: String, style: r1.P_2, composer: y0.m) =
        app.ui.helpers.ComposeHelpers.DrawText(textAlign, changed, color, modifier, text, style, composer)

    @JvmStatic
    fun toBattleLogEntity(dto: BattleLogDTO) = BattleLogEntity(
        id = dto.id, gameType = dto.gameType, bet = dto.bet, status = dto.status,
        players = dto.players.map {
            BattleLogPlayerEntity(it.playerType, it.score, it.playerGameStatus, it.userId, it.username, it.avatarURL?.svg, it.trophies)
        },
        createdAt = dto.createdAt, updatedAt = dto.updatedAt, result = dto.result,
        game = dto.game.let { g ->
            BattleLogGameEntity(g.id, g.name ?: "", g.assets?.let { AssetsEntity(it.oneVOne, it.grid, it.practice, it.selection) }, g.image)
        },
        tournamentStatus = dto.tournamentStatus,
        tournament = dto.tournament?.let {
            BattleLogTournamentEntity(it.id, it.name, it.startTime, it.endTime, it.entryFee, it.tries, it.entries,
                it.maxEntriesPerUser, it.maxTriesPerEntry, it.rank, it.status)
        },
        reward = dto.reward?.let {
            RewardModel(it.id, it.gameModeId, it.maxWinnerCoinReward, it.maxWinnerGemReward, it.maxWinnerTrophyReward,
                it.maxLoserCoinDeduction, it.maxLoserGemDeduction, it.maxLoserTrophyDeduction)
        }
    )
}
