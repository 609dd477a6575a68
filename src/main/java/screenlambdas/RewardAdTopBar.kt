/*
 * Top bar slots of the screens' scaffolds, picked by kind. Kind 4 is the reward-ad screen's bar: a
 * back button that leaves the screen, the title, and the player's coin and gem balances from the
 * screen state.
 */
package screenlambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.rewards2.AdsRewardState
import app.rewards2.AdsRewardViewModel
import navigation.NavControllerRef
import y0.m

class RewardAdTopBar(
    private val state: AdsRewardState,
    private val viewModel: AdsRewardViewModel,
    private val navController: NavControllerRef,
    private val kind: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) {
        when (kind) {
            4 -> Row {
                TextButton(onClick = { navController.popBackStack() }) { Text("Back") }
                Text("Ad Rewards")
                Text("Coins ${state.walletBalance ?: 0}")
                Text("Gems ${state.gemsBalance ?: 0}")
            }
            else -> throw IllegalStateException("RewardAdTopBar: unknown kind $kind")
        }
    }
}
