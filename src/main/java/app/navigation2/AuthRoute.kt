/*
 * The dashboard route (serial name MainRoute): the tab to open and whether the dashboard loads its
 * data when it opens. MainRouteSerializer converts it, with tab 2 and loading on as defaults.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable(with = MainRouteSerializer::class)
data class AuthRoute(
    val tabIndex: Int = 2,
    val enableInitialLoading: Boolean = true
) : BattleBucksRoute {
    /**
     * The form compiled callers use: Kotlin's default-argument constructor, whose int is the mask of
     * defaulted parameters (bit 2: enableInitialLoading keeps its default).
     */
    constructor(tabIndex: Int, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(tabIndex)
}
