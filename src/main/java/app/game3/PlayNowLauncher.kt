/*
 * Nothing runs unless shouldLaunch is set. A missing balance or bet counts as zero before the
 * comparison.
 */
package app.game3

import android.content.Context
import app.util3.FileLogger
import app.util3.launchGame
import com.fenvetra.battlebucks.data.dto.response_body.toOrientation
import game.match.GameDetailEvent
import game.match.GameLaunchRequested
import game.match.PlayNowState

// Launches the Unity game when the wallet covers the bet, otherwise reports the low balance.
fun PlayNowFlowComposable(
    onResult: (Any?) -> Unit,
    wallet: PlayNowState,
    context: Context,
    onInsufficientBalance: (Boolean) -> Unit
) {
    if (wallet.shouldLaunch) {
        val coins = wallet.lastWalletBalance?.coins ?: 0
        val betAmount = wallet.selectedBetAmount ?: 0
        // A balance equal to the bet is enough to launch,
        // and with no bet chosen any balance passes.
        if (coins >= betAmount) {
            // This is sent before the try, so it is emitted even when the launch throws.
            onResult(GameLaunchRequested)
            FileLogger.writeLogFile(
                context = context,
                tag = "playNow",
                message = "Unity Game Launched with data ${wallet.launchUnityData}"
            )
            // A failing launch is only logged; onInsufficientBalance is not called.
            try {
                onResult(GameDetailEvent)
                launchGame(context = context, gameData = wallet.launchUnityData.toString(), orientation = wallet.selectedGame?.orientation.toOrientation())
            } catch (e : Exception){
                FileLogger.writeLogFile(
                    context = context,
                    tag = "playNow",
                    message = "Unity Game Launched failed ${e.message}"
                )
            }
        } else {
            FileLogger.writeLogFile(
                context = context,
                tag = "playNow",
                message = "Unity Game Launched failed due to low balance"
            )
            // This is reached only on low balance, and the flag passed is always true.
            onInsufficientBalance(true)
        }
    }
}
