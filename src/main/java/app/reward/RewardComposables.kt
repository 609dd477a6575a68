/*
 * The fixed composable parts of the home page's daily reward column (DailyRewardContent):
 * secondaryButtonContent is the ad rewards button's icon.
 */
package app.reward

import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenvetra.battlebucks.R

object RewardComposables {
    @JvmField
    val secondaryButtonContent = G0.s_2(1873615227, {
        Image(painterResource(R.drawable.ic_reward_coins), stringResource(R.string.ad_rewards))
    }, false)
}
