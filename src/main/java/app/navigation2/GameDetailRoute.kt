/*
 * Serializable navigation route that carries only a game id, under a fixed serial name.
 */
package app.navigation2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvetra.battlebucks.navigation.BattleBucksRoute.GameDetailRoute")
data class GameDetailRoute(val gameId: String):BattleBucksRoute
