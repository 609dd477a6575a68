/*
 * Restart block of Helpers.StatItem (case 4): composes the statistic again with its label and icon.
 */
package Jc

import app.util.Helpers

class k_2(private val label: String, private val iconRes: Int, private val changed: Int, private val kind: Int) :
    Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        Helpers.StatItem(label, iconRes, composer, y0.d_2.P(changed or 1))
    }
}
