/*
 * Restart blocks of two composables with a modifier and a text (R8 merged them into one class):
 * case 3 is Helpers.DeadlineBadge (its target time), case 1 UiUtilsKt.ErrorBanner (its message).
 */
package Od

import K0.r_2
import app.util.Helpers

class f_2(private val modifier: r_2?, private val targetTime: String, private val changed: Int, private val kind: Int) :
    Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            3 -> Helpers.DeadlineBadge(modifier, targetTime, composer, flags)
            1 -> app.ui.common.ErrorBanner(modifier, targetTime, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
