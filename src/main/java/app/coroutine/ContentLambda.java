/*
 * A two-argument function that renders UiComponents.sectionTitle with the state, title and flag
 * ints captured at construction. The first argument is taken as the m composer, and the second is
 * ignored.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui7.UiComponents;

import y0.d_2;
import y0.m;

import app.ui7.e_2;

public final class ContentLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final e_2 $state;
    public final String $title;
    public final int $$changedLambda;
    public final int $$default;

    public ContentLambda(e_2 state, String title, int changed, int changed1, int changedLambda, int defaults) {
        this.$state = state;
        this.$title = title;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changedLambda = changedLambda;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        m composer = (m) o;
        // Bit 0 is forced on in the stored changedLambda flags before they pass through d_2.P, so
        // for example 4 becomes 5.
        final int updatedChanged = d_2.P(this.$$changedLambda | 1);
        UiComponents.sectionTitle(this.$state, this.$title, this.$$changed, this.$$changed1, composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
