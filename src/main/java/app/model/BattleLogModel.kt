/*
 * Serializable battle log record in which every field is optional and defaults to null, so partial
 * payloads still decode.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This fixed serial name, not the Kotlin class name, identifies the type in serialized form.
 */
@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.BattleLogModel")
data class BattleLogModel(
    val id: String? = null,
    val gameType: String? = null,
    val bet: Int? = null,
    val status: String? = null,
    val players: List<BattleLogPlayerModel>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val result: String? = null,
    val game: BattleLogGameModel? = null,
    val tournamentStatus: String? = null,
    val tournament: BattleLogTournamentModel? = null,
    val reward: RewardModel? = null
)
