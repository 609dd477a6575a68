/*
 * Dialogs of the reward-ad screen. RewardDialog tells the player the reward of the streak day
 * just reached (the reward data's entry at adsStreak - 1: its value and type) and offers one
 * button; the button and a dismiss both run their callbacks.
 */
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.window.Dialog
import app.rewards2.AdsRewardState
import y0.m

object Widgets {
    /** LocalSoftwareKeyboardController.current. */
    @JvmStatic
    fun keyboardController(composer: m) = composer.consume(androidx.compose.ui.platform.LocalSoftwareKeyboardController)

    @JvmStatic
    fun RewardDialog(
        state: AdsRewardState,
        modifier: K0.r_2?,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        composer: m,
        changed: Int,
    ) {
        val reward = state.rewardsData?.dailyAdRewards?.getOrNull(maxOf(0, state.adsStreak - 1))
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Column {
                Text("Reward unlocked")
                if (reward != null) Text("${reward.rewardValue} ${reward.rewardType}")
                Button(onClick = { onConfirm.invoke() }) { Text("OK") }
            }
        }
    }
}
