/*
 * The battle-log route: the tab the battle log opens on (0, matches, by default).
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable(with = BattleLogRouteSerializer::class)
data class BattleLogRoute(val tabIndex: Int = 0) : BattleBucksRoute {
    /** Used by the serializer: tabIndex keeps its default when bit 1 of seen1 is clear. */
    constructor(seen1: Int, tabIndex: Int, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) :
        this(if (seen1 and 1 != 0) tabIndex else 0)
}
