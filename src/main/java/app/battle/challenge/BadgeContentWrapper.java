/*
 * Captures the arguments of a Helpers.IconImage call and replays it for each y0.m, returning Unit.
 * iconRes and iconSize are plain int arguments. changedFlags is forced to have bit 0 set and
 * passed through y0.d_2.P, while modifier is appended last unchanged.
 */
package app.battle.challenge;

import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeContentWrapper implements Function2 {
    public final String height;
    public final String imageVector;
    public final g1.k_2 layoutSpec;
    public final K0.r_2 layoutModifier;
    public final int iconRes;
    public final long tint;
    public final int iconSize;
    public final boolean width;
    public final int changedFlags;
    public final int modifier;

    public BadgeContentWrapper(K0.r_2 layoutModifier, int iconRes, String imageVector, g1.k_2 layoutSpec, long tint, boolean width, String height, int iconSize, int changedFlags, int modifier) {
        this.layoutModifier = layoutModifier;
        this.iconRes = iconRes;
        this.imageVector = imageVector;
        this.layoutSpec = layoutSpec;
        this.tint = tint;
        this.width = width;
        this.height = height;
        this.iconSize = iconSize;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        y0.m currentComposer = (y0.m) obj;
        ((Number) num).intValue();
        // Only changedFlags is altered: 14 becomes 15 before y0.d_2.P.
        int updatedBitmask = y0.d_2.P(this.changedFlags | 1);
        // iconRes and iconSize are both ints, and imageVector and height are both Strings, so
        // keeping the constructor order here matters more than the types suggest.
        Helpers.IconImage(this.layoutModifier, this.iconRes, this.imageVector, this.layoutSpec, this.tint, this.width, this.height, this.iconSize, currentComposer, updatedBitmask, this.modifier);
        return Unit.INSTANCE;
    }
}
