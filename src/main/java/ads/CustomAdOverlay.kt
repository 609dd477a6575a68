/*
 * The custom reward ad over the home page while a claim's ad is loading. The reward-ad screen's
 * own video player is not in the build, and an ad network is not rebuilt here: the overlay marks
 * the ad's place with a close button. Closing reports CloseAdEvent, so
 * nothing is earned; onAdFinished runs once the claim says the ad was watched to its end.
 */
package ads

import ad.reward.model.ClaimRequest
import ad.reward.model.CloseAdEvent
import ad.reward.model.CustomAdEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.fenvetra.battlebucks.R

@Composable
fun CustomAdOverlay(state: ClaimRequest, onEvent: (CustomAdEvent) -> Unit, onAdFinished: () -> Unit) {
    LaunchedEffect(state.isSuccess) {
        if (state.isSuccess) onAdFinished()
    }
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        TextButton(onClick = { onEvent(CloseAdEvent) }, modifier = Modifier.align(Alignment.TopEnd)) {
            Text(text = stringResource(R.string.close))
        }
    }
}
