/*
 * The game list's card clicks, R8-merged into one callback chosen by kind: kind 18 hands the
 * card's game to onGameClick.
 */
package clicks

class GameClickLambda(private val kind: Int, private val onGameClick: (Any?) -> Unit, private val game: Any?) : () -> Unit {
    override fun invoke() = when (kind) {
        18 -> onGameClick(game)
        else -> throw IllegalStateException("GameClickLambda kind $kind")
    }
}
