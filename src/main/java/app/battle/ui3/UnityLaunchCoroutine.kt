/*
 * Launches the Unity game described by the challenge screen's state and reports the outcome. Nothing
 * happens when launchUnityGame is false. Otherwise it logs the launch under "1v1", sends CallUnity,
 * then calls launchGame with the payload as a string and the game's orientation. On success it
 * records the success event in analytics and sends UnityReset.
 */
package app.battle.ui3

import android.content.Context
import app.friends3.GameChallengeState as BattleState
import app.friends3.NoopEvent as CallUnity
import app.friends3.ResetEvent as UnityReset
import app.friends3.TrackAnalyticsEvent as AnalyticsEvent
import util.AppLogger.log as logEvent
import app.util3.launchGame
import com.fenvetra.battlebucks.data.dto.response_body.toOrientation

suspend fun UnityLaunchCoroutine(unityState: BattleState,
                                 context: Context,
                                 onUnityEvent: (Any) -> Unit,
                                 requestToAnalytics: (AnalyticsEvent) -> Unit) {
    if (unityState.launchUnityGame) {
        logEvent(
            context,
            "1v1",
            "Unity Game Launched with data ${unityState.unityPayloadData}"
        )
        try {
            onUnityEvent(CallUnity)

            // Open the Unity game
            launchGame(context, unityState.unityPayloadData.toString(), unityState.gameDetail?.game?.orientation.toOrientation())

            // Log the actual Unity launch
            requestToAnalytics(
                AnalyticsEvent(
                    "app_unity_open_success", mapOf(
                    "table_details" to unityState.unityPayloadData.toString()
                )
                )
            )

            // Auto reset unity state after success
            onUnityEvent(UnityReset)
        } catch (e: Exception) {
            // Log error analytics
            logEvent(
                context,
                "tournament",
                "Unity Game Launched failed ${e.message}"
            )
            // No UnityReset is sent on this path. If the success analytics call itself throws,
            // this failure event is still sent even though launchGame returned. A null message
            // becomes the string "null" through toString.
            requestToAnalytics(
                AnalyticsEvent(
                    "app_unity_open_failed", mapOf(
                    "table_details" to unityState.unityPayloadData.toString(),
                    "failure_reason" to (e.message.toString())
                )
                )
            )
        }
    }
}
