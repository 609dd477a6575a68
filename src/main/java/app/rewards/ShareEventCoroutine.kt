/*
 * Running it builds one OnRefresh from the stored tournament id and game name, either of which may
 * be null, and passes it to the callback once.
 */
package app.rewards

import app.games.tournaments.OnRefresh
import kotlinx.coroutines.CoroutineScope

// Suspend block that passes a refresh event for the tournament and game to the callback
class ShareEventCoroutine(
    private val callback: (Any) -> Unit,
    private val tournamentId: String?,
    private val gameName: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val event = OnRefresh(tournamentId, gameName)
        callback.invoke(event)
    }
}
