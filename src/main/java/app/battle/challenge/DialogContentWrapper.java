/*
 * Captures the arguments of a ScreenUtils.DigitField call and repeats the call each time it is
 * invoked with a y0.m, returning Unit. Only canvas is changed before forwarding. The other values
 * pass through in the constructor's parameter order.
 */
package app.battle.challenge;

import app.mapper2.ScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentWrapper implements Function2 {
    public final boolean animation;
    public final int canvas;
    public final P0.v_2 clickHandler;
    public final P0.v_2 description;
    public final Function1 id;
    public final Function0 imageVector;
    public final P0.v_2 title;
    public final j1.N0_2 transition;
    public final boolean value;
    public final String visible;
    public final boolean zIndex;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // canvas always has bit 0 set before y0.d_2.P, so 12 is sent as 13; it is the only int
        // forwarded.
        int updatedBitmask = y0.d_2.P(canvas | 1);
        // The three P0.v_2 values (clickHandler, description, title) and the three booleans
        // (value, animation, zIndex) share types, so their order here must match the constructor
        // and DigitField exactly.
        ScreenUtils.DigitField(this.visible, this.id, this.imageVector, this.clickHandler, this.description, this.title, this.value, this.animation, this.zIndex, this.transition, currentComposer, updatedBitmask);
        return Unit.INSTANCE;
    }

    public DialogContentWrapper(String visible, Function1 id, Function0 imageVector, P0.v_2 clickHandler, P0.v_2 description, P0.v_2 title, boolean value, boolean animation, boolean zIndex, j1.N0_2 transition, int canvas) {
        this.visible = visible;
        this.id = id;
        this.imageVector = imageVector;
        this.clickHandler = clickHandler;
        this.description = description;
        this.title = title;
        this.value = value;
        this.animation = animation;
        this.zIndex = zIndex;
        this.transition = transition;
        this.canvas = canvas;
    }
}
