/*
 * One battle of the user's history as the battle-log row reads it: the players with their scores
 * and points, the battle's status and type, its trophy and coin rewards, its date and the game it
 * was played in.
 */
package battlelog

data class BattleLog(
    val id: String? = null,
    val players: List<BattleLogPlayer>? = null,
    val status: String? = null,
    val type: String? = null,
    val rewards: BattleLogRewards? = null,
    val date: String? = null,
    val game: BattleLogGame? = null,
)

/** One side of a battle: who played, the game score and the ranking points it earned. */
data class BattleLogPlayer(
    val userId: String? = null,
    val name: String? = null,
    val avatarUrl: String? = null,
    val score: Int? = null,
    val points: Int? = null,
)

/** What a battle costs and pays: entry fee, prize pool and the trophies won or lost. */
data class BattleLogRewards(
    val entryFee: Int? = null,
    val prizePool: Int? = null,
    val winTrophies: Int? = null,
    val lossTrophies: Int? = null,
)

/** The game a battle was played in. */
data class BattleLogGame(val name: String? = null, val iconUrl: String? = null)
