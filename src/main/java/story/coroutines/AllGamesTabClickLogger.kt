/*
 * Logs an analytics event when the all-games tab is clicked: it builds a TrackEvent with a
 * home_screen entry point and passes it to handleEvent.
 */
package story.coroutines

import app.coroutines.jobs.CoroutineScope
import app.games.tournaments.GameScreenViewModel
import app.games.tournaments.TrackEvent

class AllGamesTabClickLogger(private val analytics: GameScreenViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val event = TrackEvent("all_games_tab_clicked",
            mapOf("all_games_tab_clickedentry_point" to "home_screen"))
        analytics.handleEvent(event)
    }
}
