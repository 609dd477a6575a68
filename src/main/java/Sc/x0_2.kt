/*
 * Restart lambda of the tournament timer badge (AppHelpers.TournamentTimerBadge), with the badge's
 * defaults bits.
 */
package Sc

import app.core.AppHelpers
import app.model.TournamentModel

class x0_2(
    private val modifier: K0.r_2?,
    private val tournament: TournamentModel,
    private val showClosed: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) =
        AppHelpers.TournamentTimerBadge(modifier, tournament, showClosed, composer, y0.d_2.P(changed or 1), defaults)
}
