/*
 * Turns a EltaVanViewModel into a no-argument callback that returns Unit. Kind 0 asks the view
 * model to navigate to an AuthRoute. Any other kind sends it a SetFlagEvent carrying false.
 */
package app.actions;

import app.base.Navigate;
import app.eltavan.EltaVanViewModel;
import app.eltavan.SetFlagEvent;
import app.navigation2.AuthRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsAction implements Function0 {
    // selects which action invoke() runs
    public final int kind;
    public final EltaVanViewModel settingsStore;

    public SettingsAction(EltaVanViewModel eltaVanViewModel, int i) {
        this.kind = i;
        this.settingsStore = eltaVanViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.settingsStore.navigate(new Navigate(new AuthRoute(4, 2), null, 14));
                break;
            default:
                this.settingsStore.onEvent(new SetFlagEvent(false));
                break;
        }
        return Unit.INSTANCE;
    }
}
