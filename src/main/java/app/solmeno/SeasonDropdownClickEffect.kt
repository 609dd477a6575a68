/*
 * Builds a suspend effect that, when run, sends onEvent a season_dropdown_clicked TrackEvent
 * listing season 1 as both the current and the only available season.
 */
package app.solmeno

import Pe.J_2
import app.evromex.TrackEvent

fun seasonDropdownClickEffect(onEvent: (TrackEvent) -> Unit): suspend J_2.() -> Unit = {
    onEvent(
        TrackEvent(
            "season_dropdown_clicked",
            mapOf(
                "current_season" to "1",
                "available_seasons" to listOf("1").toString()
            )
        )
    )
    // Selection details are built but never sent
    mapOf(
        "selected_season" to "1",
        "is_current_season" to "true",
        "season_status" to "active"
    )
}
