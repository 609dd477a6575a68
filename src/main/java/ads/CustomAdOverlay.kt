/*
 * The custom reward ad over the home page while a claim's ad is loading: the first commit's
 * reward-ad screen (RewardAdScreen: its dialog and in-house video player). Its events go to
 * onEvent; once the ad has run to its end (RewardAdCompleteEvent), onAdFinished claims. Closing
 * the dialog reports CloseAdEvent, so nothing is earned.
 */
package ads

import ad.reward.RewardAdScreen
import ad.reward.model.ClaimRequest
import ad.reward.model.CustomAdEvent
import ad.reward.model.RewardAdCompleteEvent
import androidx.compose.runtime.Composable

@Composable
fun CustomAdOverlay(state: ClaimRequest, onEvent: (CustomAdEvent) -> Unit, onAdFinished: () -> Unit) {
    RewardAdScreen(
        state,
        { event ->
            onEvent(event as CustomAdEvent)
            if (event === RewardAdCompleteEvent) onAdFinished()
        },
        onAdFinished,
    )
}
