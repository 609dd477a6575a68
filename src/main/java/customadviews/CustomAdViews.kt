/*
 * The custom ad overlay of the reward-ad screen, shown while the ad's claim is loading. The ad's
 * own video player is not rebuilt here: the overlay fills the screen, marks the ad's place and
 * offers a close button that runs onClose.
 */
package customadviews

import ad.reward.model.ClaimRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import y0.m

object CustomAdViews {
    @JvmStatic
    fun CustomAdOverlay(adState: ClaimRequest, adEvents: Function1<*, *>, onClose: Function0<*>, composer: m, changed: Int) {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
            Text("Ad")
            TextButton(onClick = { onClose.invoke() }) { Text("Close") }
        }
    }
}
