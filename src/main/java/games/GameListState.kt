/*
 * The 1v1 game list's state: the catalog of games (each with its id, name, entry cost, whether it
 * is shown, its length in seconds, its image and its filled and total slots) and whether the list
 * is ready to be tapped.
 */
package games

data class GameListState(val catalog: GameCatalog? = null, val isReady: Boolean = false)

data class GameCatalog(val games: List<ListedGame> = emptyList())

data class ListedGame(
    val id: String,
    val name: String?,
    val entryCost: Int?,
    val isVisible: Boolean,
    val durationSeconds: Int,
    val imageUrl: String?,
    val slots: GameSlots?,
)

data class GameSlots(val filled: Int, val capacity: Int)
