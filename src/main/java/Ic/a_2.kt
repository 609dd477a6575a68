/*
 * One battle road level in the list (ComposeHelpers.SolmeNoBody, kind 0): its tier and the
 * trophies it needs, and a claim button for each reward the player has reached and not claimed,
 * which claims through app.solmeno.RewardClaimHandler kind 0 (the reward id and the trophies it
 * needs; it tracks the click and hands the claim to onClaimSolmeNoReward with the tier and type).
 */
package Ic

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import app.evromex.SolmeNoState
import app.loading.DashBoardState
import app.solmeno.RewardClaimHandler

class a_2(
    private val kind: Int,
    private val dashBoardState: DashBoardState,
    private val state: SolmeNoState,
    private val onClaimSolmeNoReward: (String, String, Boolean, String) -> Unit,
    private val onEvent: (Any?) -> Unit,
) : Function2<Any?, Any?, Unit> {
    /** Composes the level at index with the composer. */
    override fun invoke(index: Any?, composer: Any?) {
        val road = state.battleRoads[index as Int]
        Column {
            Text(road.tier)
            Text("${road.minTrophies} TROPHIES")
            for (reward in road.rewards) {
                val reached = state.currentTrophies >= reward.atTrophies
                if (reached && reward.status != "CLAIMED") {
                    Button(onClick = { RewardClaimHandler(0, dashBoardState, state, onClaimSolmeNoReward, onEvent).invoke(reward.id, reward.atTrophies) }) {
                        Text("CLAIM")
                    }
                }
            }
        }
    }
}
