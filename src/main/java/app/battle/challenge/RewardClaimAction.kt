/*
 * Holds two unrelated callbacks in one class, picked by which constructor is used. Type 0 keeps a
 * text style state and a Boolean flag, and type 1 keeps a WalletViewModel and two level strings.
 * The fields are typed Any? and cast back in invoke, so each constructor's argument order decides
 * what every field holds. startTimeMillis is passed into a style copy for type 0 and is an epoch
 * time for type 1. invoke casts its argument to r1.M_2 for type 0 and to Boolean for type 1, so
 * the other kind of argument throws ClassCastException.
 */
package app.battle.challenge

import androidx.compose.runtime.MutableState
import app.loading.WalletViewModel
import app.base.ClickHandler
import app.loading.DashboardResponseHandler
import app.topbar.ClickHandler as TopbarClickHandler
import app.loading.SyncLambda

// Text layout callback (type 0) and reward claim success callback (type 1)
class RewardClaimAction : (Any) -> Unit {

    private val type: Int
    private val target: Any?
    private val currentSolmeNoLevel: Any?
    private val rewardClaimed: Any?
    private val startTimeMillis: Long

    /**
     * alertLevel is stored as currentSolmeNoLevel and awardReceived as rewardClaimed; invoke
     * reads them back under those names.
     */
    constructor(awardString: r1.P_2, logTag: Long, alertLevel: MutableState<r1.P_2>, awardReceived: MutableState<Boolean>) {
        type = 0
        this.target = awardString
        this.startTimeMillis = logTag
        this.currentSolmeNoLevel = alertLevel
        this.rewardClaimed = awardReceived
    }

    /**
     * previousLevel is stored in rewardClaimed and is reported as reward_claimed in the first
     * analytics event.
     */
    constructor(viewModel: WalletViewModel, currentLevel: String, previousLevel: String, apiCallStartTime: Long) {
        type = 1
        this.target = viewModel
        this.currentSolmeNoLevel = currentLevel
        this.rewardClaimed = previousLevel
        this.startTimeMillis = apiCallStartTime
    }

    override fun invoke(resultState: Any) {
         when(type) {
       0 -> {
            resultState as r1.M_2
            // When d() is false the style is left as it is and only the flag is set to true.
            if (resultState.d()) {
                val awardString = target as r1.P_2
                val iCurrentSolmeNoLevel = this@RewardClaimAction.currentSolmeNoLevel as MutableState<r1.P_2>

                // Apply the given font size first when the base style asks for it
                if (J5.e_2.x(awardString.a.b)) {
                    // Copies the current style with startTimeMillis in the third argument, the
                    // same slot the shrink below fills with the new size.
                    iCurrentSolmeNoLevel.value = r1.P_2.a(iCurrentSolmeNoLevel.value, 0L, startTimeMillis, null, null, null, 0L, null, null, 0, 0L, null, null, 16777213)
                }
                // Shrink the current font size to 95% on overflow
                val currentStyle = iCurrentSolmeNoLevel.value
                val baseFontSize = iCurrentSolmeNoLevel.value.a.b
                J5.e_2.m(baseFontSize)
                // The new size keeps the masked upper bits of baseFontSize and takes the scaled
                // number from D1.m.c, so 20 becomes 19. Each call with d() true reads the current
                // value again and shrinks it by another 5%.
                val smallerFontSize = J5.e_2.z(0xff00000000L and baseFontSize, (D1.m.c(baseFontSize) * 0.95).toFloat())
                iCurrentSolmeNoLevel.value = r1.P_2.a(currentStyle, 0L, smallerFontSize,
                    null, null, null, 0L, null, null, 0, 0L, null, null, 16777213)
            } else {
                val awardReceived = rewardClaimed as MutableState<Boolean>
                awardReceived.value = true
            }
       }
       else -> {
            resultState as Boolean
            val viewModel = this@RewardClaimAction.target as WalletViewModel

            // Track successful API call
            viewModel.analytics.track("app_battle_road_claim_reward_api_success", mapOf(
                "milestone_level" to ((this@RewardClaimAction.currentSolmeNoLevel as String).toInt() + 1),
                "reward_claimed" to (this@RewardClaimAction.rewardClaimed as String),
                "gems_added" to "",
                "bucks_added" to "",
                "response_time_ms" to run {
                    // For example, 75250 ms elapsed gives 75 s and 250 ms, which is 1 minute 15
                    // seconds and prints as 01:15.250. Minutes are not capped.
                    val responseTimeMs = System.currentTimeMillis() - this@RewardClaimAction.startTimeMillis
                    val seconds = responseTimeMs / 1000
                    val milliseconds = responseTimeMs % 1000
                    val minutes = seconds / 60
                    val remainingSeconds = seconds % 60
                    String.format("%02d:%02d.%03d", minutes, remainingSeconds, milliseconds)
                }
            ))
            
              // Track milestone status update
              viewModel.analytics.track("milestone_status_updated", mapOf(
                  "milestone_level" to ((this@RewardClaimAction.currentSolmeNoLevel as String).toInt() + 1),
                  "previous_status" to "claim",
                  "new_status" to "reward_claimed",
                  "current_battle_road_level" to ((this@RewardClaimAction.currentSolmeNoLevel as String).toInt() + 1).toString()
              ))
            
            // Runs only after both analytics events have been tracked. Each following call gets
            // fixed arguments.
            viewModel.launchRequest(SyncLambda(viewModel, null), DashboardResponseHandler(viewModel, 1), UiLambdas(9))

            viewModel.updateState(TopbarClickHandler(2))
            viewModel.emitEvent(ClickHandler(viewModel.resourceProvider.getString(2131821636), true))
         }
         }


    }
}
