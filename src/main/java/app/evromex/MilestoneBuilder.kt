/*
 * Converts one group of trophy boundary values into a Milestone and appends it to the shared
 * entries list, with the list size before the add as its index. It measures the player's progress
 * through the group's two halves. The entry is labelled TIER when the middle value is a road's
 * starting trophies and REWARD otherwise, and it carries the matching road or reward id.
 */
package app.evromex

import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo

class MilestoneBuilder(
    private val entries: ArrayList<Milestone>,
    viewModel: SolmeNoViewModel,
    private val trophies: Int,
    private val roadIds: LinkedHashMap<Int, String?>,
    private val roads: List<SolmeNo>,
    private val rewardIds: Map<Int, String?>


) : (List<Number>) -> Boolean {
    override fun invoke(phase: List<Number>): Boolean {
        phase.toString()
        val index = entries.size
        phase.toString()
        val session = if (
            phase.size != 3
        ) PhoneAuthEvent(0f, false, 0f, true) else {
            val intValue1 = phase[0].toInt()
            val intValue2 = phase[1].toInt()
            val intValue3 = phase[2].toInt()
            // For phase [100, 150, 200] and 125 trophies: progress1 = (125 - 100) / 50 = 0.5,
            // progress2 = 0 because 125 does not exceed 150, achievedTier is false and isActive is
            // true.
            val rewardAmount1 = intValue2 - intValue1
            val progress1 = if (
                this.trophies > intValue1
            ) {
                if (this.trophies >= intValue2) {
                    1.0f
                } else if (rewardAmount1 > 0) ((this.trophies - intValue1).toFloat() / rewardAmount1.toFloat()) else {
                    0.0f
                }
            } else {
                0.0f
            }
            val progressWithinTier = progress1.coerceIn(0.0f, 1.0f)
            val rewardAmount2 = intValue3 - intValue2
            val progress2 = if (
                this.trophies > intValue2
            ) {
                if (this.trophies >= intValue3) {
                    1.0f
                } else if (rewardAmount2 > 0) ((this.trophies - intValue2).toFloat() / rewardAmount2.toFloat()) else {
                    0.0f
                }
            } else {
                0.0f
            }

            PhoneAuthEvent(
                progressWithinTier = progressWithinTier,
                achievedTier = this.trophies >= intValue2,
                progressBetweenTiers = progress2.coerceIn(
                    0.0f,
                    1.0f
                ),
                isActive = this.trophies in intValue1..<intValue3 && intValue1 <= this.trophies &&
                        this.trophies < intValue3
            )
        }
        // The Milestone receives start, end and middle in that order, not in phase order.
        val trophyAmount1 = phase[0].toInt()
        val trophyAmount2 = phase[2].toInt()
        val trophyAmount3 = phase[1].toInt()

        val trophyAmount = phase[1].toInt()
        val stateEvent = if (trophyAmount in this@MilestoneBuilder.roadIds) {
            FriendsUiState.TIER
        } else {
            FriendsUiState.REWARD
        }
        val tierId = if (trophyAmount in this@MilestoneBuilder.roadIds) {
            // This falls back to an empty id when no road's minTrophies matches.
            this@MilestoneBuilder.roads.firstOrNull { it.minTrophies == trophyAmount }?.id ?: ""
        } else {
            // Reward-labelled groups take their id from rewardIds, or an empty string if the
            // middle value is not a reward threshold.
            this@MilestoneBuilder.rewardIds[trophyAmount] ?: ""
        }

        // The result is the add result, which is always true for an ArrayList.
        return entries.add(
            Milestone(
                index,
                trophyAmount1,
                trophyAmount2,
                trophyAmount3,
                stateEvent,
                session,
                tierId
            )
        )
    }


}
