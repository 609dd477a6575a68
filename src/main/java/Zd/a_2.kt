/*
 * Restart lambdas of composables with three arguments (R8 merged them into one class): when the
 * scope recomposes, the composable picked by kind is called again with the captured arguments and
 * the caller's changed bits plus the force bit. Kind 11 is AppHelpers.GameTabContent, 7
 * AppHelpers.GameModeButtons, 8 Helpers.ProgressColumn (progress, label and value), 10
 * UiUtilsKt.PagerContent, 0 UiUtilsKt.SettingsRoute, 1 UiUtilsKt.SettingsContent.
 */
package Zd

import app.core.AppHelpers
import app.util.Helpers

class a_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<y0.m, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: y0.m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            11 -> AppHelpers.GameTabContent(
                a as app.games.tournaments.GameScreenState, b as Function1<Any?, Unit>, c as Function1<Any?, Unit>?, composer, flags
            )
            7 -> AppHelpers.GameModeButtons(a as K0.r_2, b as Function0<Unit>, c as Function0<Unit>, composer, flags)
            8 -> Helpers.ProgressColumn(a as Function0<*>, b as String, c as String, composer, flags)
            10 -> app.ui.common.PagerContent(a as j0.d_2, b as (Int) -> Unit, c as G0.s_2, composer, flags)
            0 -> app.ui.common.SettingsRoute(a as O3.y_2, b as challenge.ChallengeViewModel, c as settings.SettingsViewModel?, composer, flags)
            1 -> app.ui.common.SettingsContent(a as settings.SettingScreenState, b as (Any?) -> Unit, c as (Any?) -> Unit, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
