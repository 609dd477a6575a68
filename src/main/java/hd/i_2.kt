/*
 * Restart block of the game statistics composables in app.util.Helpers: case 0 composes
 * StatsHeader again and case 1 ProgressSection, both for the same game and changed flags.
 */
package hd

import app.model.GameModel
import app.util.Helpers

class i_2(private val data: GameModel?, private val changed: Int, private val kind: Int) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            0 -> Helpers.StatsHeader(data, composer, flags)
            else -> Helpers.ProgressSection(data, composer, flags)
        }
    }
}
