/*
 * Serializable battle-log game record; missing assets or trophies decode as null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BattleLogGameModel(
    val id: String,
    val name: String,
    val assets: AssetsModel? = null,
    val image: String,
    val trophies: String? = null
)
