/*
 * Wraps one of two composable calls, chosen by which constructor built it: kind 0 calls
 * PageIndicators and kind 1 calls AnimatedLoadingButton. The same fields carry different arguments
 * per kind, so startX and startY must be read as the constructor that set them defines.
 */
package app.progress;

import app.compose.util.ComposeUtilsKt;
import app.core.AppHelpers;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.Modifier;

import runtime.Composer;
import runtime.DynamicGlWallpaperKt;

public final class ComposableBlockLambda implements Function2 {
    public final int kind;
    public final Modifier state;
    public final Function0 content;
    /**
     * Typed as Function so it can hold the Function1 of kind 0 or the Function0 of kind 1; invoke
     * casts it back to match.
     */
    public final Function block;
    public final int startY;
    public final float weight;
    public final int startX;
    public final boolean flag;

    /**
     * Kind 0: startY carries the caller's flags and startX is passed as a plain int argument.
     */
    public ComposableBlockLambda(Modifier modifier, Function1 function12, Function0 function0, float f, int i, boolean z, int i2) {
        this.kind = 0;
        this.state = modifier;
        this.block = function12;
        this.content = function0;
        this.weight = f;
        this.startX = i;
        this.flag = z;
        this.startY = i2;
    }

    /**
     * Kind 1: startX carries the caller's flags and startY is passed unchanged as the last
     * argument.
     */
    public ComposableBlockLambda(Modifier modifier, float f, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = 1;
        this.state = modifier;
        this.weight = f;
        this.flag = z;
        this.content = function0;
        this.block = function02;
        this.startX = i;
        this.startY = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchValue = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (switchValue) {
            case 0:
                // The low bit is set before changedFlags, so a startY of 2 enters as 3.
                int composer2 = DynamicGlWallpaperKt.changedFlags(this.startY | 1);
                Modifier modifier = state;
                Function1 function1 = (Function1) block;
                Function0 function02 = content;
                float f = this.weight;
                int i = this.startX;
                AppHelpers.PageIndicators(modifier, function1, function02, f, i, this.flag, composer, composer2);
                return Unit.INSTANCE;
            default:
                int composer4 = DynamicGlWallpaperKt.changedFlags(this.startX | 1);
                ComposeUtilsKt.AnimatedLoadingButton(state, weight, flag, content, (Function0) block, composer, composer4, this.startY);
                return Unit.INSTANCE;
        }
    }
}
