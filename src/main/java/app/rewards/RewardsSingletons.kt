/*
 * The rewards list's composable singletons, built once: its header (StickyHeader), which
 * RewardsContent puts above the prize rows.
 */
package app.rewards

object RewardsSingletons {
    @JvmField
    val header = G0.s_2(-1526454806, StickyHeader, false)
}
