/*
 * Restart block of Helpers.TabRow (case 0): composes the tab row again for the selected index and
 * pager.
 */
package Ae

import K0.r_2
import app.util.Helpers

class l_2(
    private val modifier: r_2,
    private val selectedIndex: Int,
    private val pagerState: j0.d_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        Helpers.TabRow(modifier, selectedIndex, pagerState, composer, y0.d_2.P(changed or 1))
    }
}
