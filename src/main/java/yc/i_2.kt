/*
 * Derived values of ComposeHelpers.DailyRewardDialog for the selected day: kind 0 is that day's
 * reward (null past the list), kind 1 whether its ad has already been watched.
 */
package yc

import ads.DailyAdRewardState

class i_2(private val state: DailyAdRewardState, private val selectedDay: y0.h0_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val day = selectedDay.i()
        return when (kind) {
            0 -> state.rewardData.dailyAdRewards.getOrNull(day)
            else -> day < state.rewardData.watchedAds
        }
    }
}
