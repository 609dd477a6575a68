/*
 * Starts the game when the notification state asks for it, and logs the launch data first.
 */
package app.callbacks3

import android.content.Context
import app.util3.FileLogger
import app.util3.launchGame
import notification.NotificationState

fun Any.asCallback3(launchData: NotificationState, context: Context) {
    // When the flag is false, nothing is logged or launched.
    if(launchData.launchUnityGame) {
        val data = launchData.launchUnityData
        FileLogger.writeLogFile(
            context,
            "challenge",
            "Unity Game Launched with data ${data}"
        )
       launchGame(context, data.toString(), launchData.launchOrientation)
    }
}
