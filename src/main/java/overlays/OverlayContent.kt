/*
 * The friends screen's overlay (variant 4): the low-balance dialog, whose add-money button asks the
 * friends view model to open the wallet (SettingsAction 0) and whose dismissal clears its flag
 * (SettingsAction 1).
 */
package overlays

import app.actions.SettingsAction
import app.eltavan.EltaVanViewModel
import y0.m

class OverlayContent(private val viewModel: EltaVanViewModel, private val variant: Int) : Function3<Any?, m, Int, Unit> {
    override fun invoke(scope: Any?, composer: m, changed: Int) {
        val addMoney = SettingsAction(viewModel, 0)
        val dismiss = SettingsAction(viewModel, 1)
        io.sentry.config.a_2.d({ addMoney.invoke() }, { dismiss.invoke() }, composer, 0)
    }
}
