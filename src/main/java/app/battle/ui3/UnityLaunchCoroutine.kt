/*
 * Launches the Unity game described by a BattleState and reports the outcome. Nothing happens when
 * launchUnity is false. Otherwise it logs the launch under "1v1", sends CallUnity, then calls
 * launchGame with unityData as a string and the orientation from gamesData. On success it
 * records the success event in analytics and sends UnityReset.
 */
package app.battle.ui3

import android.content.Context
import app.analytics.AnalyticsEvent
import app.friends3.BattleState
import app.friends3.CallUnity
import app.friends3.UnityReset
import app.util.logEvent
import app.util3.launchGame
import com.fenvetra.battlebucks.data.dto.response_body.toOrientation

suspend fun UnityLaunchCoroutine(unityState: BattleState,
                                 context: Context,
                                 onUnityEvent: (Any) -> Unit,
                                 requestToAnalytics: (AnalyticsEvent) -> Unit) {
    if (unityState.launchUnity) {
        logEvent(
            context,
            "1v1",
            "Unity Game Launched with data ${unityState.unityData}"
        )
        try {
            onUnityEvent(CallUnity)

            // Open the Unity game
            launchGame(context, unityState.unityData.toString(), unityState.gamesData?.matchDetail?.orientation.toOrientation())

            // Log the actual Unity launch
            requestToAnalytics(
                AnalyticsEvent(
                    "app_unity_open_success", mapOf(
                    "table_details" to unityState.unityData.toString()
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
                    "table_details" to unityState.unityData.toString(),
                    "failure_reason" to (e.message.toString())
                )
                )
            )
        }
    }
}
