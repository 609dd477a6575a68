/*
 * The tournament listing's grid content, R8-merged under one class chosen by kind: kind 3 adds one
 * tournament card per tournament of the list; tapping a card (or its play button) hands its
 * tournament to onItemClick, and an upcoming one's reminder button sets or cancels its reminder.
 */
package grid

import app.model.TournamentModel
import app.tournament.SubscribeTournament
import app.tournament.TournamentListingState
import tournamentcard.TournamentCards

class GridItemsLambda(
    private val kind: Int,
    private val tournaments: List<TournamentModel>,
    private val listing: TournamentListingState,
    private val onEvent: (Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (kind != 3) throw IllegalStateException("GridItemsLambda kind $kind")
        (scope as g0.y_2).items(tournaments.size) { _, index, composer, _ ->
            val tournament = tournaments[index]
            val reminder = { onEvent(SubscribeTournament(tournament.id, tournament.name, !tournament.isSubscribed)) }
            TournamentCards.card(null, tournament, 0.0f, { _: Any? -> onItemClick(tournament) }, { onItemClick(tournament) }, reminder, composer, 0, 5)
        }
    }
}
