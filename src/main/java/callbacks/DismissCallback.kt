/*
 * The reward listener InterstitialAdManager hands to a shown ad (R8-merged lambda, kind 23): when
 * the user earned the ad's reward, the caller's success action runs.
 */
package callbacks

import app.util3.InterstitialAdManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class DismissCallback(
    @JvmField val kind: Int,
    @JvmField val manager: InterstitialAdManager,
    @JvmField val onSuccess: () -> Unit,
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        onSuccess()
    }
}
