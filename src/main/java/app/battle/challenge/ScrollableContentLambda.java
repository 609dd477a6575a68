/*
 * Builds a row whose children come from a cached TabRowLayout. It first obtains a Ue.f_2 from a
 * cached y0.y_2 and keeps a ScrollHolder tied to that value and the Z.K0_2 state. It then wraps a
 * modifier with an androidx.compose.foundation.g_2 element built from the state. Cached objects
 * are read with N() and rebuilt only when one of the compared inputs reports a change or N()
 * returns y0.l_2.a. Repeated invocations with equal inputs therefore reuse the same holder and
 * layout.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScrollableContentLambda implements Function2 {
    public final Z.K0_2 state;
    public final float paddingStart;
    public final float paddingEnd;
    public final G0.s_2 colors;
    public final Function2 content;
    public final Function3 header;
    public final int changedFlags;

    public ScrollableContentLambda(
            Z.K0_2 state,
            float paddingStart,
            float paddingEnd,
            G0.s_2 colors,
            Function2 content,
            Function3 header,
            int changedFlags) {
        this.state = state;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.colors = colors;
        this.content = content;
        this.header = header;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        y0.m composer = (y0.m) o;
        int flags = ((Number) o1).intValue();
        // This check runs before anything is built: when the low two bits are 2 and D() is true,
        // R() is called and the method returns at once.
        if ((flags & 3) == 2) {
            y0.p_2 composerImpl = (y0.p_2) composer;
            if (composerImpl.D()) {
                composerImpl.R();
                return Unit.INSTANCE;
            }
        }
        y0.p_2 composerImpl2 = (y0.p_2) composer;
        Object cached = composerImpl2.N();
        y0.d0_2 empty = y0.l_2.a;
        // The y0.y_2 is constructed whenever N() yields y0.l_2.a; otherwise the object N() returns
        // is reused and cast.
        if (cached == empty) {
            cached = com.google.android.gms.internal.clearcut.a_2.y(y0.L_2.h(EmptyCoroutineContext.INSTANCE, composerImpl2), composerImpl2);
        }
        Ue.f_2 applicationScope = ((y0.y_2) cached).a;
        // remembers one scroll holder per scroll state and coroutine scope
        composerImpl2.X(1654009463);
        Z.K0_2 tabScrollState = state;
        // The non-short-circuit | makes both f calls run even when the first one already returned
        // true.
        boolean scrollChanged = composerImpl2.f(tabScrollState) | composerImpl2.f(applicationScope);
        Object cachedHolder = composerImpl2.N();
        if (scrollChanged || cachedHolder == empty) {
            cachedHolder = new ScrollHolder(tabScrollState, applicationScope);
            composerImpl2.h0(cachedHolder);
        }
        ScrollHolder scrollHolder = (ScrollHolder) cachedHolder;
        // Each X(key) is closed by q(false) once its cached value is resolved, and the two calls
        // must stay paired around the lookup.
        composerImpl2.q(false);
        K0.r_2 baseModifier = androidx.compose.foundation.layout.c_2.z(androidx.compose.foundation.layout.c_2.g(K0.o_2.a, 1.0F), K0.b_2.d, 2);
        j1.o_2 inspectorInfo = j1.x0_2.a;
        Z.K0_2 tabScrollState2 = state;
        K0.r_2 rowModifier = Q9.c_2.p(p1.n_2.a(K0.a_2.b(baseModifier, inspectorInfo,
                new androidx.compose.foundation.g_2(tabScrollState2, false, null, true, false)), false, l0.a_2.a));
        composerImpl2.X(1654027080);
        float start = this.paddingStart;
        float end = this.paddingEnd;
        G0.s_2 colorsValue = this.colors;
        Function2 contentValue = this.content;
        // Seven inputs decide whether the layout is rebuilt: both paddings, colors, content,
        // header, the holder and changedFlags. A change in any one of them, for example paddingEnd
        // going from 8 to 12, produces a new TabRowLayout.
        boolean changed = composerImpl2.c(start) | composerImpl2.c(end) | composerImpl2.f(colorsValue) | composerImpl2.f(contentValue) | composerImpl2.f(header) | composerImpl2.h(scrollHolder) | composerImpl2.d(this.changedFlags);
        Object cachedLayout = composerImpl2.N();
        if (changed || cachedLayout == empty) {
            cachedLayout = new TabRowLayout(start, end, colorsValue, contentValue, scrollHolder, this.changedFlags, this.header);
            composerImpl2.h0(cachedLayout);
        }
        Function2 function = (Function2) cachedLayout;
        composerImpl2.q(false);
        g1.e0_2.c(rowModifier, function, composerImpl2, 0, 0);
        return Unit.INSTANCE;
    }
}
