/*
 * A friend row's report action (FriendsActionHandler2): opens the page's report sheet
 * (SpotlightSuspendLambda: the report sheet, then the sheet shown).
 */
package app.actions

import Pe.J_2
import app.eltavan.EltaVanEvent
import w0.v3_2

class ReportIssueEffect(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val onNavigate: Function1<Any?, Any?>,
    @JvmField val sheetState: v3_2
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        SpotlightSuspendLambda({ event: EltaVanEvent -> onNavigate(event) }, sheetState)
    }
}
