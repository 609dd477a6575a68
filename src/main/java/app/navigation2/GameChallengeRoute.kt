/*
 * Serializable navigation route that carries a game id and a challenge type under a fixed serial
 * name.
 */
package app.navigation2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvetra.battlebucks.navigation.BattleBucksRoute.GameChallengeRoute")
data class GameChallengeRoute(val gameId: String,val challengeType:Int):BattleBucksRoute {
    /**
     * Passing only a game id gives challenge type 1.
     */
    constructor(gameId: String) : this(gameId, 1)
}
