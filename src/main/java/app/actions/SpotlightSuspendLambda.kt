/*
 * Sends a report-user bottom sheet change through the callback, and only after that calls b on the
 * source.
 */
package app.actions

import app.eltavan.EltaVanEvent
import app.eltavan.ChangeBottomSheetState
import app.eltavan.ReportUser
import w0.v3_2

// Dispatches the bottom sheet change, then suspends on the sheet state.
internal suspend fun SpotlightSuspendLambda(onSpotlight: (EltaVanEvent) -> Unit, source: v3_2) {
    val event = ChangeBottomSheetState(ReportUser())
    onSpotlight(event)
    source.b()
}
