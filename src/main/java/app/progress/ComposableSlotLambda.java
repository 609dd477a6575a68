/*
 * Routes one composable call, picked by kind, to one of nine no-argument composable functions. It
 * passes along the caller's composer and a flags value derived from the captured flags. The second
 * invoke argument must be an Integer; it is unboxed and ignored.
 */
package app.progress;

import app.common.ui.ComposeUtils;
import app.core.AppHelpers;
import app.mapper.UiHelpers;
import app.mapper2.ScreenUtils;
import app.ui.common.UiUtilsKt;
import app.ui.shared.SharedComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.DynamicGlWallpaperKt;

public final class ComposableSlotLambda implements Function2 {
    public final int kind;
    public final int flags;

    /**
     * The first argument becomes flags and the second becomes kind, the reverse of the field
     * order.
     */
    public ComposableSlotLambda(int da, int i) {
        this.kind = i;
        this.flags = da;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchValue = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 to 7 each pick one function; any other value, including a negative one, falls to
        // ResultsPlaceholder.
        switch (switchValue) {
            case 0:
                // Every branch sets the lowest bit of flags before passing it through
                // changedFlags, so a flags value of 4 goes in as 5.
                UiHelpers.GradientBackground(composer, DynamicGlWallpaperKt.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ScreenUtils.ShimmerBackground(composer, DynamicGlWallpaperKt.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                ComposeUtils.GradientBackground(composer, DynamicGlWallpaperKt.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                SharedComposables.loadingSection(composer, DynamicGlWallpaperKt.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                screens.UiHelpers.HorizontalDivider(composer, DynamicGlWallpaperKt.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                screens.UiHelpers.ThinDivider(composer, DynamicGlWallpaperKt.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                AppHelpers.ErrorScreen(composer, DynamicGlWallpaperKt.changedFlags(flags | 1));
                return Unit.INSTANCE;
            case 7:
                AppHelpers.EmptyStateContent(composer, DynamicGlWallpaperKt.changedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                UiUtilsKt.ResultsPlaceholder(composer, DynamicGlWallpaperKt.changedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
