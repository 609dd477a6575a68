/*
 * Describes one player's result in a battle log, encoded and decoded with kotlinx.serialization.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only score, avatarURL, trophies and rank may be missing from the input, and they decode as null;
 * the other four fields must be present.
 */
@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.BattleLogPlayerModel")
data class BattleLogPlayerModel(
    val playerType: String,
    val score: Int? = null,
    val playerGameStatus: String,
    val userId: String,
    val username: String,
    val avatarURL: String? = null,
    val trophies: String? = null,
    val rank: String? = null
)
