/*
 * Restart lambdas of composables with two arguments (R8 merged them into one class): kind 3 calls
 * AppHelpers.GemBalanceBar again with the captured modifier and count, kind 4 Helpers.StatItem with
 * its label and icon, kind 1 UiUtilsKt.RankLabel with its modifier and score.
 */
package Jc

import app.core.AppHelpers
import app.util.Helpers

class k_2(private val a: Any?, private val b: Any?, private val changed: Int, private val kind: Int) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            1 -> app.ui.common.RankLabel(b as Int, flags, a as K0.r_2, composer)
            3 -> AppHelpers.GemBalanceBar(b as Int, flags, a as K0.r_2, composer)
            4 -> Helpers.StatItem(a as String, b as Int, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
