/*
 * Restart blocks of the battle road composables: kind 3 is ComposeHelpers.SolmeNoBody, kind 4
 * ComposeHelpers.RewardsPanel, each with its five arguments.
 */
package Ae

import app.evromex.SolmeNoState
import app.loading.DashBoardState
import app.ui.helpers.ComposeHelpers

@Suppress("UNCHECKED_CAST")
class h_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        // Sets the lowest bit before passing the value on: a captured changed of 6 becomes 7.
        val flags = y0.d_2.P(changed or 1)
        // Every kind except 3 reaches RewardsPanel, whose first capture is the modifier, so there
        // the state sits in b, not a.
        when (kind) {
            // Each capture is cast back to its parameter type, in order.
            3 -> ComposeHelpers.SolmeNoBody(
                a as SolmeNoState, b as DashBoardState, c as (String, String, Boolean, String) -> Unit, d as (Any?) -> Unit,
                e as (Any?) -> Unit, composer, flags
            )
            else -> ComposeHelpers.RewardsPanel(
                a as K0.r_2, b as SolmeNoState, c as DashBoardState, d as () -> Unit, e as (Any?, Any?) -> Unit, composer, flags
            )
        }
    }
}
