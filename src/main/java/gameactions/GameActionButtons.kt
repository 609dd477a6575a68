/*
 * The game page's action row (app.dispatch.ScreenContent2 kind 1): a practice game and play with
 * friends, each button running the callback the page hands it, in that order.
 */
package gameactions

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import y0.m

object GameActionButtons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun actionRow(modifier: K0.r_2, onPractice: Function0<*>, onPlayWithFriends: Function0<*>, composer: m, changed: Int) =
        Row(modifier = modifier) {
            Button(onClick = { onPractice.invoke() }) { Text(text = "Practice") }
            Button(onClick = { onPlayWithFriends.invoke() }) { Text(text = "Play with friends") }
        }
}
