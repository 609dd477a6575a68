/*
 * The info dialog's content (AppHelpers.InfoDialog): the empty-state card
 * (AppHelpers.EmptyStateContent). One shared instance, a.
 */
package Wc

import app.core.AppHelpers

class g_2 private constructor() : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, changed: Int) {
        if (changed and 3 == 2 && (composer as y0.p_2).D()) {
            composer.R()
        } else {
            AppHelpers.EmptyStateContent(composer, 0)
        }
    }

    companion object {
        @JvmField
        val a = g_2()
    }
}
