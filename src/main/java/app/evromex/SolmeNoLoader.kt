/*
 * Builds the ordered Milestone list for the player's trophy count. Every road start and reward
 * threshold is gathered and sorted, then expanded into boundary points. Each window of three
 * boundaries (start, middle, end; consecutive windows share an end) goes to a MilestoneBuilder,
 * which fills the milestones list that load returns.
 */
package app.evromex

import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo

class SolmeNoLoader(
    private val roads: List<SolmeNo>,
    private val viewModel: SolmeNoViewModel,
    private val currentTrophies: Int
) {

    fun load(): ArrayList<Milestone> {
        val thresholdList = mutableListOf<Int>()

        roads.forEach {
            thresholdList += listOf(it.minTrophies) + it.rewards.map { reward -> reward.atTrophies }
        }

        val milestoneThresholds = thresholdList.sorted()

        // If two roads share minTrophies, the later road's id overwrites the earlier one. The same
        // rule holds for repeated reward thresholds in rewardIdMap below.
        val idMap: LinkedHashMap<Int, String?> = roads.associateTo(LinkedHashMap()) { it.minTrophies to it.id }

        val rewardIdMap: Map<Int, String?> = roads.flatMap { road ->
            road.rewards.map { reward -> reward.atTrophies to reward.id }
        }.toMap()

        // Each threshold pair contributes its start, midpoint and end, framed by the Int range limits.
        val rawBoundaries = buildList {
            add(Int.MIN_VALUE)
            for (i in 0 until milestoneThresholds.size - 1) {
                add(milestoneThresholds[i])
                // The midpoint uses integer division. For thresholds [100, 200, 300], the raw list
                // is MIN, 100, 150, 200, 200, 250, 300, MAX. Fewer than two thresholds leaves only
                // MIN and MAX.
                add((milestoneThresholds[i] + milestoneThresholds[i + 1]) / 2)
                add(milestoneThresholds[i + 1])
            }
            add(Int.MAX_VALUE)
        }
        // distinct removes the threshold that each adjacent pair repeats, along with any duplicate
        // thresholds.
        val boundaries = rawBoundaries.distinct().sorted()

        milestoneThresholds.toString()
        rawBoundaries.toString()
        boundaries.toString()

        val milestones = ArrayList<Milestone>()

        boundaries.windowed(3, 2, false,
            MilestoneBuilder(
                entries = milestones,
                viewModel = viewModel,
                trophies = currentTrophies,
                roadIds = idMap,
                roads = roads,
                rewardIds = rewardIdMap
            )
        )

        milestones.toString()

        return milestones
    }
}
