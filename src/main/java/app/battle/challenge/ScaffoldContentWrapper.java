/*
 * Stores the arguments of a UiHelpers.ModalSheet call and replays it for each y0.m it is invoked
 * with, returning Unit. The call takes fourteen values in the constructor's order, then the y0.m,
 * then three ints. then and changedFlagsHigh go through y0.d_2.P, and defaultFlags is passed as
 * stored.
 */
package app.battle.challenge;

import screens.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentWrapper implements Function2 {
    public final G0.s_2 contentColor;
    public final G0.s_2 footer;
    public final K0.r_2 style;
    public final int then;
    public final int changedFlagsHigh;
    public final w0.l0_2 sheetState;
    public final Function0 onDismiss;
    public final Function2 bottomBar;
    public final Function3 sheetContent;
    public final Function2 topBar;
    public final int defaultFlags;
    public final long containerColor;
    public final long scrimColor;
    public final boolean expanded;
    public final boolean dismissOnBack;
    public final boolean dismissOnOutside;
    public final R0.U_2 shape;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // then gets bit 0 forced on, e.g. 16 becomes 17; changedFlagsHigh goes to y0.d_2.P as
        // given.
        int updatedBitmask = y0.d_2.P(then | 1);
        int updateChangedFlags = y0.d_2.P(this.changedFlagsHigh);
        // contentColor and footer are both G0.s_2, containerColor and scrimColor are both long,
        // and topBar and bottomBar are both Function2. Together with the three booleans, these
        // pairs can be transposed without a compile error, so match the constructor order exactly.
        UiHelpers.ModalSheet(this.contentColor, this.shape, this.style, this.sheetState, this.expanded, this.topBar, this.sheetContent, this.containerColor, this.scrimColor, this.dismissOnBack, this.dismissOnOutside, this.onDismiss, this.bottomBar, this.footer, currentComposer, updatedBitmask, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ScaffoldContentWrapper(G0.s_2 contentColor, R0.U_2 shape, K0.r_2 style, w0.l0_2 sheetState, boolean expanded, Function2 topBar, Function3 sheetContent, long containerColor, long scrimColor, boolean dismissOnBack, boolean dismissOnOutside, Function0 onDismiss, Function2 bottomBar, G0.s_2 footer, int then, int changedFlagsHigh, int defaultFlags) {
        this.contentColor = contentColor;
        this.shape = shape;
        this.style = style;
        this.sheetState = sheetState;
        this.expanded = expanded;
        this.topBar = topBar;
        this.sheetContent = sheetContent;
        this.containerColor = containerColor;
        this.scrimColor = scrimColor;
        this.dismissOnBack = dismissOnBack;
        this.dismissOnOutside = dismissOnOutside;
        this.onDismiss = onDismiss;
        this.bottomBar = bottomBar;
        this.footer = footer;
        this.then = then;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }
}
