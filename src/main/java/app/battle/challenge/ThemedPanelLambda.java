/*
 * Stores the arguments of TabRows.ThemedPanel and passes them to it on each invocation.
 * ThemedPanel takes the same values as ThemedContent plus a Z.K0_2 shape. The first invocation
 * argument is cast to y0.m and the second is ignored. changedFlags gets bit 0 set before going
 * through y0.d_2.P.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThemedPanelLambda implements Function2 {
    public final K0.r_2 modifier;
    public final float width;
    public final long minSize;
    public final long maxSize;
    public final float elevation;
    public final int level;
    public final G0.s_2 colors;
    public final Function2 background;
    public final Z.K0_2 shape;
    public final Function3 content;
    public final int changedFlags;

    /**
     * Here content comes second, right after level, whereas ThemedContentLambda takes it after
     * elevation. The call in invoke follows this constructor's order exactly.
     */
    public ThemedPanelLambda(
            int level,
            Function3 content,
            K0.r_2 modifier,
            float width,
            long minSize,
            long maxSize,
            float elevation,
            Function2 background,
            G0.s_2 colors,
            Z.K0_2 shape,
            int changedFlags) {
        this.level = level;
        this.content = content;
        this.modifier = modifier;
        this.width = width;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.elevation = elevation;
        this.background = background;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        y0.m composer = (y0.m) o;
        int changed = y0.d_2.P(changedFlags | 1);
        G0.s_2 colorsValue = colors;
        Z.K0_2 shapeValue = shape;
        TabRows.ThemedPanel(level, content, modifier, width, minSize, maxSize, elevation, background, colorsValue, shapeValue, composer, changed);
        return Unit.INSTANCE;
    }
}
