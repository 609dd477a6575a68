/*
 * Returns, on each call, one of three values chosen by kind: a signed milestone offset, the
 * current story id of one page, or one daily ad reward. The first public constructor always fixes
 * kind 0.
 */
package app.rewards.ui

import app.evromex.Milestone
import app.rewards2.AdsRewardState
import story.screen.StoryScreenState
import y0.Z0_2

/**
 * Several merged lambdas; [kind] selects which body [invoke] runs.
 */

class RewardLookupLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val source: Any
) : () -> Any? {

    constructor(i: Int, source: Z0_2<*>) : this(0, i, source)

    constructor(source: Any, i: Int, kind: Int) : this(kind, i, source)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val progression = ((source as Z0_2<*>).value as Milestone).progression
                // Integer division pairs the indices: index 5 gives x = 2.0, so a scale of 10
                // yields 20.0, or -2 times reverseScale when reversed.
                val x = (index / 2).toFloat()
                if (progression.reversed) {
                    (progression.reverseScale * x * -1).toDouble()
                } else {
                    (progression.scale * x).toDouble()
                }
            }
            1 -> {
                val state = source as StoryScreenState
                state.indexContentMap[index]?.stories?.getOrNull(state.currentStoryIndex)?.storyData?.id ?: ""
            }
            else -> (source as AdsRewardState).rewardsData.dailyAdRewards.getOrNull(index)
        }
    }
}
