/*
 * The content of ComposeHelpers.DailyRewardDialog (kind 1): the selected day's reward, whether its
 * ad was watched, and a button that runs onContinue.
 */
package Yc

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import com.fenvetra.battlebucks.data.dto.response_body.DailyAdRewardDTO

/**
 * The kind field is stored but never read, so invoke always draws this reward content.
 */
class e_2(
    private val onContinue: () -> Unit,
    private val isVisible: y0.c0_2<Any?>,
    private val watched: y0.Z0_2<Any?>,
    private val style: r1.P_2,
    private val reward: y0.Z0_2<Any?>,
    private val kind: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, changed: Int) {
        // Nothing is drawn unless the visibility state holds exactly true; null and false both
        // skip the content.
        if (isVisible.value != true) return
        // A null reward leaves only the watched label and the button.
        val dayReward = reward.value as DailyAdRewardDTO?
        Column {
            if (dayReward != null) {
                // Shows value then type, e.g. 50 and coins give 50 coins, in the captured style.
                w0.H4.b(
                    "${dayReward.rewardValue} ${dayReward.rewardType}", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 65534
                )
            }
            if (watched.value == true) Text("WATCHED")
            // Each click runs onContinue; no state is changed here.
            Button(onClick = onContinue) {
                Text("CONTINUE")
            }
        }
    }
}
