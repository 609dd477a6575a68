/*
 * Builds the full-screen matchmaking overlay as a composable lambda over a black Box. The game
 * type picks the base layer: web games render in a WebView inside the system-bar insets and
 * forward cancel and link events to onAction, while Unity games report Loading, log their data,
 * report Done and launch in portrait. Three AnimatedVisibility layers keyed on the status stack
 * above it. The waiting layer takes its title, subtitle and icon from the game mode and opponent
 * data.
 */
package matchmaking.ui

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.fenvetra.battlebucks.data.dto.response_body.UnityOrientation
import app.ui.compose2.DialogContent
import gamedetail.GameDetailEvent
import app.game2.MatchFound
import app.game2.MatchMakingState
import app.game2.OneVOneMode
import app.game2.PracticeMatch
import app.game2.TournamentMode
import app.game2.UnityGame
import app.game2.WaitingInLobby
import app.game2.WebGame
import app.util3.FileLogger
import app.util3.launchGame
import app.webview.WebViewOverlay
import gamedetail.UnityLaunchCompleted
import gamedetail.UnityLaunchStarted

/**
 * State, callback and context are captured when the lambda is built, so showing a different
 * MatchMakingState object needs a new lambda.
 */
internal fun MatchMakingOverlay(
    matchMakingState: MatchMakingState,
    onAction: (GameDetailEvent) -> Unit,
    context: Context,
): @Composable (PaddingValues) -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // Binding gameType gives each branch its smart-cast fields; any other type adds no base
        // layer.
        when (val gameType = matchMakingState.gameType) {
            // The page's exit leaves the overlay as cancel does.
            is WebGame -> WebViewOverlay(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.systemBars),
                gameType.webData,
                null,
                onPageLoadComplete = {},
                onExitWebView = {
                    onAction(GameDetailEvent.Cancel)
                },
            )

            is UnityGame -> {
                // These calls sit in an effect keyed on the game, so they run once when this
                // branch enters composition rather than on every recomposition.
                LaunchedEffect(gameType) {
                    onAction(UnityLaunchStarted)
                    FileLogger.writeLogFile(context, "tournament", gameType.unityData)
                    onAction(UnityLaunchCompleted)
                    launchGame(
                        context,
                        gameType.unityData,
                        UnityOrientation.PORTRAIT,
                    )
                }
            }

            else -> {}
        }

        val status = matchMakingState.matchStatus
        // Status is read once and compared by equality, so at most one layer is visible at a time;
        // the Box draws later layers over earlier ones, and Preparing uses the default
        // transitions. Preparing is the practice status (PracticeMatch).
        AnimatedVisibility(
            visible = status == PracticeMatch.instance,
            content = FillerAnimatedContent
        )
        AnimatedVisibility(
            visible = status == WaitingInLobby.instance,
            enter = fadeIn(tween(800)),
            exit = fadeOut(tween(800)),
        ) {
            // The first four strings go to matchMakingSubtitle and the last four feed the title;
            // all eight are resolved on every composition of this layer.
            val waitingForOpponent = context.getString(2131821783)
            val findingMatch = context.getString(2131820960)
            val loadingTournament = context.getString(2131821284)
            val loadingPracticeMatch = context.getString(2131821283)
            val opponentFoundTitle = stringResource(2131821782)
            val findingMatchTitle = stringResource(2131820961)
            val tournamentTitle = stringResource(2131820859)
            val practiceTitle = stringResource(2131821282)
            val matchMakingData = matchMakingState.matchMakingData

            // For one-versus-one with opponentName P1, the title is WAITING FOR, a line break,
            // then P1; a null matchMakingData counts as empty in every check.
            val title = when (matchMakingState.gameMode) {
                OneVOneMode.instance -> when {
                    !matchMakingData?.opponentName.isNullOrEmpty() ->
                        "WAITING FOR\n${matchMakingData?.opponentName}"

                    !matchMakingData?.opponentUserId.isNullOrEmpty() -> opponentFoundTitle
                    else -> findingMatchTitle
                }

                TournamentMode.instance -> tournamentTitle
                else -> practiceTitle
            }
            val subtitle = matchMakingSubtitle(
                matchMakingState,
                waitingForOpponent,
                findingMatch,
                loadingTournament,
                loadingPracticeMatch,
            )
            // Picks one of two fixed resource ids by whether an opponent user id is present.
            val icon = if (!matchMakingData?.opponentUserId.isNullOrEmpty()) 2131231442 else 2131231445
            // The trailing lambda sends Cancel through onAction.
            b_2.m(title, subtitle, matchMakingState.gameMode, icon) {
                onAction(GameDetailEvent.Cancel)
            }
        }
        AnimatedVisibility(
            visible = status == MatchFound.instance,
            enter = fadeIn(tween(800)),
            exit = fadeOut(tween(800)),
        ) {
            // Shown only while the status is MatchFound, and receives the whole state.
            DialogContent(matchMakingState)
        }
    }
}

// Subtitle shown while matchmaking, picked from the game mode and the opponent data.
private fun matchMakingSubtitle(
    matchMakingState: MatchMakingState,
    waitingForOpponent: String,
    findingMatch: String,
    loadingTournament: String,
    loadingPracticeMatch: String,
): String {
    val matchMakingData = matchMakingState.matchMakingData
    return when (matchMakingState.gameMode) {
        // With opponentName P1 the subtitle is WAITING FOR P1 followed by a fixed suffix; the name
        // is checked first, so it wins even when a user id is set.
        OneVOneMode.instance -> when {
            !matchMakingData?.opponentName.isNullOrEmpty() ->
                "WAITING FOR ${matchMakingData?.opponentName} TO JOIM"

            // A missing user id gives findingMatch and a present one gives waitingForOpponent, so
            // null matchMakingData lands on findingMatch.
            matchMakingData?.opponentUserId.isNullOrEmpty() -> findingMatch
            else -> waitingForOpponent
        }

        // Tournament and all other modes ignore opponent data.
        TournamentMode.instance -> loadingTournament
        else -> loadingPracticeMatch
    }
}
