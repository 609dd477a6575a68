/*
 * Keeps the arguments of a ButtonComponents.ButtonContent call and replays it for each y0.m it is
 * invoked with, returning Unit. The call takes three Function0 callbacks, three booleans, two
 * longs and two Strings. Because these share types, argument order alone decides which value lands
 * where. Both trailing ints go through y0.d_2.P.
 */
package app.battle.challenge;

import buttons.ButtonComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentWrapper implements Function2 {
    public final long animationSpec;
    public final G0.s_2 contentColor;
    public final boolean headerContent;
    public final String imageVector;
    public final boolean itemContent;
    public final Function0 modifier;
    public final boolean offset;
    public final Function0 onLongClick;
    public final Function0 onSecondaryClick;
    public final int then;
    public final int changedFlagsHigh;
    public final long duration;
    public final String title;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // then has bit 0 forced on, e.g. 0 becomes 1, while changedFlagsHigh reaches y0.d_2.P
        // unmodified.
        int updatedBitmask = y0.d_2.P(then | 1);
        int updateChangedFlags = y0.d_2.P(this.changedFlagsHigh);
        // Order is modifier, onLongClick, then the booleans headerContent, offset and itemContent,
        // the longs animationSpec and duration, and the Strings title and imageVector; keep it
        // identical to the constructor.
        ButtonComponents.ButtonContent(this.modifier, this.onLongClick, this.headerContent, this.offset, this.itemContent, this.animationSpec, this.duration, this.title, this.imageVector, this.onSecondaryClick, this.contentColor, currentComposer, updatedBitmask, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public ButtonContentWrapper(Function0 modifier, Function0 onLongClick, boolean headerContent, boolean offset, boolean itemContent, long animationSpec, long duration, String title, String imageVector, Function0 onSecondaryClick, G0.s_2 contentColor, int then, int changedFlagsHigh) {
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.headerContent = headerContent;
        this.offset = offset;
        this.itemContent = itemContent;
        this.animationSpec = animationSpec;
        this.duration = duration;
        this.title = title;
        this.imageVector = imageVector;
        this.onSecondaryClick = onSecondaryClick;
        this.contentColor = contentColor;
        this.then = then;
        this.changedFlagsHigh = changedFlagsHigh;
    }
}
