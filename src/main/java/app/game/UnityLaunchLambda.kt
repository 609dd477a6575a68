/*
 * Launches the game engine with the state's payload when launchUnityGame is set. It logs the
 * attempt to a file and reports progress through two callbacks. If the flag is false, nothing
 * happens at all.
 */
package app.game

import Pe.J_2
import android.content.Context
import app.base.TrackEvent
import app.util3.FileLogger
import app.util3.launchGame
import com.fenvetra.battlebucks.data.dto.response_body.toOrientation
import gamedetail.GameDetailEvent
import gamedetail.GameDetailState
import gamedetail.UnityLaunchCompleted
import gamedetail.UnityLaunchStarted

class UnityLaunchLambda(
    private val state: GameDetailState,
    private val context: Context,
    private val onResult: (GameDetailEvent) -> Unit,
    private val onEvent: (TrackEvent) -> Unit,

) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        if (state.launchUnityGame) {
            FileLogger.writeLogFile(
                context,
                "1v1",
                "Unity Game Launched with data ${state.unityPayloadData}"
            )
            // UnityLaunchStarted is sent before the launch. UnityLaunchCompleted and the success
            // event follow only if launchGame returns normally.
            try {
                onResult(UnityLaunchStarted)

                launchGame(
                    context = context,
                    gameData = state.unityPayloadData.toString(),
                    orientation = state.gameModel?.game?.orientation.toOrientation()
                )
                onEvent(TrackEvent("app_unity_open_success", mapOf("table_details" to state.unityPayloadData.toString())))
                onResult(UnityLaunchCompleted)

            } catch (e: Exception) {
                // Any Exception in this block lands here, including one thrown by onResult or
                // onEvent. The failure is logged under a different tag and tracked with the
                // exception message, but no completion result is sent.
                FileLogger.writeLogFile(
                    context,
                    "tournament",
                    "Unity Game Launched failed ${e.message}"
                )
                onEvent(TrackEvent("app_unity_open_failed", mapOf("table_details" to state.unityPayloadData.toString(), "failure_reason" to "${e.message}")))

            }
        }
    }
}
