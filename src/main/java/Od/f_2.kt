/*
 * Restart block of Helpers.DeadlineBadge (case 3): composes the badge again for its target time.
 */
package Od

import K0.r_2
import app.util.Helpers

class f_2(private val modifier: r_2?, private val targetTime: String, private val changed: Int, private val kind: Int) :
    Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        Helpers.DeadlineBadge(modifier, targetTime, composer, y0.d_2.P(changed or 1))
    }
}
