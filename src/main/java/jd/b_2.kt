/*
 * Restart lambdas of composables with two arguments (R8 merged them into one class): kind 0 calls
 * UiUtilsKt.GamesTabScreen and kind 1 AppHelpers.GameTabScreen again with the captured navigation
 * controller and view model.
 */
package jd

import app.core.AppHelpers

class b_2(private val a: Any?, private val b: Any?, private val changed: Int, private val kind: Int) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            0 -> app.ui.common.GamesTabScreen(a as O3.y_2, b as app.games.tournaments.GameScreenViewModel, composer, flags)
            1 -> AppHelpers.GameTabScreen(a as O3.y_2, b as app.games.tournaments.GameScreenViewModel, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
