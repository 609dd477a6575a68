/*
 * The type of the post-game screen's mode (postgame.PostGameStatus; the result pieces read it as
 * playmode.PlayMode), and screen parts the decompiled screens call by this name. SecondTabScreen is the games screen's
 * second pager tab ("tournaments_tab"): the live and the upcoming tournaments the repository
 * stores (a tap opens the tournament's page), each group with its "view all" (EventDispatchAction
 * 21 and 22), which opens that tournament list.
 */
package app.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.games.tournaments.GameScreenViewModel
import app.games.tournaments.OnRefresh
import app.base.Navigate
import app.events2.EventDispatchAction
import app.navigation2.TournamentDetailRoute
import app.tournament.TournamentViewModel
import com.fenvetra.battlebucks.R
import navigation.navigate

abstract class UiComponents {
    companion object {
        /** SecondTabScreen(navController, viewModel (unused: each list has its own), composer, changed). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun SecondTabScreen(navController: O3.y_2, viewModel: TournamentViewModel?, composer: y0.m, changed: Int) {
            // Each time the page shows, the games screen's view model stores the server's tournaments
            // again, so a list opened from here shows what changed (a reminder set).
            val games = hiltViewModel<GameScreenViewModel>()
            LaunchedEffect(Unit) { games.handleEvent(OnRefresh()) }
            val onEvent = { event: Any? -> if (event is Navigate) navigate(navController, event) }
            val tournaments = remember(games) { games.gameRepository.observeTournaments() }.collectAsState(emptyList()).value
            Column {
                listOf(Triple(R.string.tournament_status_active, 21, "ACTIVE"), Triple(R.string.tournament_status_upcoming, 22, "UPCOMING")).forEach { (status, action, kind) ->
                    TextButton(onClick = { EventDispatchAction(action, onEvent).invoke() }) {
                        Row {
                            Text(stringResource(status) + " " + stringResource(R.string.tournament_list_title_suffix))
                            Text(stringResource(R.string.tournaments_view_all))
                        }
                    }
                    tournaments.filter { it.status == kind }.forEach { tournament ->
                        TextButton(onClick = { onEvent(Navigate(TournamentDetailRoute(tournament.id, tournament.name))) }) {
                            Text(tournament.name)
                        }
                    }
                }
            }
        }

        /**
         * The app's labelled button (z4.e_2.i) under the name the challenge screens call it by, in
         * the same call form (its text style is the r1.P_2 ConfigurableContentWrapper passes).
         */
        @JvmStatic
        fun IconTextButton(
            modifier: K0.r_2?, textColor: Long, backgroundColor: Long, borderWidth: Float, elevation: Float,
            cornerRadius: Float, label: String, bold: Boolean, padding: Any?, textStyle: Any?, flag1: Boolean,
            flag2: Boolean, onClick: Function0<*>, composer: y0.m, changed: Int, changed1: Int, defaults: Int,
        ) = z4.e_2.i(
            modifier, textColor, backgroundColor, borderWidth, elevation, cornerRadius, label, bold, padding,
            textStyle, flag1, flag2, onClick, composer, changed, changed1, defaults,
        )
    }
}
