/*
 * Opens the entry dialog and then reports a play-button click with the tournament's identity and
 * the player's entry and try counts.
 */
package app.tournament2

import Pe.J_2
import app.base.TrackEvent
import tournament.TournamentPageState
import tournament.EntryDialog
import tournament.ToggleDialog
import kotlin.collections.mapOf

internal class TournamentPlayAnalyticsLambda(
    private val `$onLoading`: (Any) -> Unit,
    private val `$trackEvent`: (TrackEvent) -> Unit,
    private val `$tournamentState`: TournamentPageState
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        // The dialog toggle is sent before the event is tracked, so the dialog opens even though
        // tracking comes second.
        `$onLoading`(ToggleDialog(true, EntryDialog.INSTANCE))
        val tournamentDto = `$tournamentState`.tournamentData
        // Counts missing at any level become 0. tries_remaining is entriesCount minus triesCount,
        // so 3 entries and 1 try give "2". A null id or name is sent as the text from toString on
        // null.
        `$trackEvent`(TrackEvent(eventName = "app_tournament_play_button_clicked", props = mapOf(
          "tournament_id" to  tournamentDto?.id.toString(),
          "tournament_name" to  tournamentDto?.name.toString(),
          "entry_number" to (`$tournamentState`.tournamentData?.tournamentProfile?.entriesCount ?: 0).toString(),
          "try_number" to (`$tournamentState`.tournamentData?.tournamentProfile?.triesCount ?: 0).toString(),
          "tries_remaining" to ((tournamentDto?.tournamentProfile?.entriesCount ?: 0) - (tournamentDto?.tournamentProfile?.triesCount ?: 0)).toString(),
          "user_rank" to "",
        )))
    }
}
