/*
 * Captures the arguments of TabRows.ThemedContent and calls it with the stored values on each
 * invocation. The first invocation argument is cast to y0.m and inserted before the flag word, and
 * the second is ignored. Only changedFlags is transformed, by setting bit 0 and passing it through
 * y0.d_2.P.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThemedContentLambda implements Function2 {
    public final K0.r_2 modifier;
    public final float width;
    public final long minSize;
    public final long maxSize;
    public final float elevation;
    public final int level;
    public final G0.s_2 colors;
    public final Function2 background;
    public final Function3 content;
    public final int changedFlags;

    public ThemedContentLambda(
            int level,
            K0.r_2 modifier,
            float width,
            long minSize,
            long maxSize,
            float elevation,
            Function3 content,
            Function2 background,
            G0.s_2 colors,
            int changedFlags) {
        this.level = level;
        this.modifier = modifier;
        this.width = width;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.elevation = elevation;
        this.content = content;
        this.background = background;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        y0.m composer = (y0.m) o;
        int changed = y0.d_2.P(changedFlags | 1);
        G0.s_2 colorsValue = colors;
        // Arguments go out in the same order the constructor takes them, so a new parameter must
        // be placed at the same position in both.
        TabRows.ThemedContent(level, modifier, width, minSize, maxSize, elevation, content, background, colorsValue, composer, changed);
        return Unit.INSTANCE;
    }
}
