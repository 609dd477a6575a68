/*
 * The two parts of a battle-road tier row: the reward track above the tier banner (each reward of
 * the tier with the trophies it needs, and a claim button once the player has reached it and not
 * claimed it yet) and the progress header on the banner (the player's trophies and how far into
 * this tier they are, from the tier's milestone). The trailing ints are the callers' changed
 * masks.
 */
package battleroad

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import app.evromex.Milestone
import app.evromex.SolmeNoState
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoReward
import y0.m

object BattleRoadParts {
    /** onClaim gets the reward's id and its first reward type. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RewardTrack(modifier: K0.r_2, rewards: List<SolmeNoReward>, state: SolmeNoState, onClaim: Function2<*, *, *>, composer: m, changed: Int) {
        val claim = onClaim as Function2<String?, String, Any?>
        Column(modifier) {
            for (reward in rewards) {
                Row {
                    Text("${reward.atTrophies} TROPHIES")
                    for (type in reward.rewardType) {
                        Text("${type.value} ${type.type}")
                    }
                    if (state.currentTrophies >= reward.atTrophies && reward.status != "CLAIMED") {
                        Button(onClick = { claim(reward.id, reward.rewardType.firstOrNull()?.type ?: "") }) {
                            Text("CLAIM")
                        }
                    }
                }
            }
        }
    }

    /** The milestone of tier roadId gives the progress within the tier; a tier without one shows none. */
    @JvmStatic
    fun ProgressHeader(
        modifier: K0.r_2, roadId: String, currentTrophies: Int, height: Int, milestones: Map<String, Milestone>,
        composer: m, changed: Int,
    ) {
        val milestone = milestones[roadId]
        Column(modifier) {
            Text("$currentTrophies TROPHIES")
            if (milestone != null) {
                LinearProgressIndicator(progress = { milestone.progression.progressWithinTier })
            }
        }
    }
}
