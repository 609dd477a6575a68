/*
 * Describes one game as decoded by kotlinx.serialization, combining catalogue fields such as
 * modes, bets and assets with win, loss and trophy counters.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required, read from the JSON key "_id". Absent keys take their defaults, so a missing
 * modes gives an empty list, while an explicit null gives null.
 */
@Serializable
data class GameDetailsData(
    @SerialName("_id")
    val id: String,
    val name: String? = null,
    val gameUrl: String? = null,
    val modes: List<Mode>? = emptyList(),
    val image: String? = null,
    val gameSceneName: String? = null,
    val gameTitleImage: String? = null,
    val assets: AssetsDTO? = null,
    val minPlayers: Int = 0,
    val maxPlayers: Int = 0,
    val bets: List<Int> = emptyList(),
    val isActive: Boolean = true,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val guide: GuideDTO? = null,
    val tags: List<String> = emptyList(),
    val gameMetaData: MetaDataUnityModel? = null,
    val description: String? = null,
    val genre: Genre? = null,
    val orientation: String? = null,
    val totalWinnings: Int = 0,
    val trophies: Int = 0,
    val wins: Int = 0,
    val losses: Int = 0,
    val totalGames: Int = 0,
)
