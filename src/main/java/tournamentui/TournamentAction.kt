/*
 * One of a tournament card's two actions (R8-merged lambda): the list's action handler gets the
 * card's tournament and which action it is (0 the first, 1 the second).
 */
package tournamentui

class TournamentAction(
    @JvmField val onAction: Function2<*, *, *>?,
    @JvmField val tournament: Any?,
    @JvmField val index: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as ((Any?, Any?) -> Any?)?)?.invoke(tournament, index)
    }
}
