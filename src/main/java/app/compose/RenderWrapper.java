/*
 * Replays a PagingLoadContent call from stored arguments. The modifier, label, state, enabled flag
 * and content lambda captured at construction are forwarded unchanged, together with the composer
 * supplied at invocation.
 */
package app.compose;

import screens.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderWrapper implements Function2 {

    public final K0.r_2 modifier;
    public final String label;
    public final S3.c_2 state;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public RenderWrapper(K0.r_2 modifier, String label, S3.c_2 state, boolean enabled, Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.m composer = (y0.m) obj;
        ((Number) obj2).intValue();
        // Only changed has its lowest bit forced on before going through y0.d_2.P; defaults is
        // passed through exactly as captured.
        int flags = y0.d_2.P(this.changed | 1);
        Function2 content = this.content;
        int defaults = this.defaults;
        UiHelpers.PagingLoadContent(this.modifier, this.label, this.state, this.enabled, content, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
