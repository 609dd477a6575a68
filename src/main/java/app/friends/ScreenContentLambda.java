/*
 * Draws a selectable button as composable content. It layers two backgrounds and a CardDecoration
 * around the captured modifier and remembers a click callback that wraps $onGuestClick. It then
 * passes $isLoading and a label lambda built from both handlers to
 * IconButtonHolder.selectableButton. The host given as the first argument keeps the remembered
 * callback between runs, so the callback is not rebuilt on every pass.
 */
package app.friends;

import androidx.compose.foundation.BackgroundKt;

import callbacks.CallbackAction;

import gameui.GameComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.ScreenComposables;

import theme.AppColors;

import ui.ColorPalette;
import ui.graphics.OutlineShape;
import ui.graphics.Shapes;
import ui.modifier.UiModifier;
import ui.runtime.ComposeHost;
import ui.runtime.ComposeHostImpl;
import ui.runtime.SlotMarkers;
import ui.screen.ComposableLambda;
import ui.screen.ComposableLambdaFactory;

import units.Dimensions;

import widgets.IconButtonHolder;

public final class ScreenContentLambda implements Function2 {
    public final boolean $isLoading;
    public final Function1 $onGuestClick;
    public final Function1 $onLogin;
    public final UiModifier $this_shomBackground;

    public ScreenContentLambda(UiModifier modifier, boolean isLoading, Function1 onGuestClick, Function1 onLogin) {
        this.$this_shomBackground = modifier;
        this.$isLoading = isLoading;
        this.$onGuestClick = onGuestClick;
        this.$onLogin = onLogin;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeHost composer = (ComposeHost) p1;
        ComposeHostImpl skippingComposer;
        // This is the skip path: when the low two bits of the flags equal 2 and the host is
        // skipping, nothing is rebuilt and the host jumps past this group.
        if ((((Number) p2).intValue() & 3) == 2 && (skippingComposer = (ComposeHostImpl) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            long color = ColorPalette.baseColor;
            OutlineShape shape = Shapes.defaultShape;
            // The order of layers matters: the base color goes first, then the decoration, then
            // cardBackground on top, all with the same shape.
            UiModifier modifier = BackgroundKt.background(
                    GameComposables.applyDecoration(BackgroundKt.background(this.$this_shomBackground, color, shape),
                            new CardDecoration()), AppColors.cardBackground, shape);
            // Pairs a scaled 15 with a fixed 0.
            long offset = ScreenComposables.makeOffset(Dimensions.scaled(15), Dimensions.fixed(0));
            ComposeHostImpl host = (ComposeHostImpl) composer;
            // The remembered slot read below must sit inside this replace group, and endGroup
            // closes the group before the label lambda is remembered.
            host.startReplaceGroup(-615126704);
            Function1 onGuestClick = this.$onGuestClick;
            boolean changed = host.changed(onGuestClick);
            Object remembered = host.rememberedValue();
            // Reuse the remembered click callback unless the handler changed
            if (changed || remembered == SlotMarkers.empty) {
                remembered = new CallbackAction(4, onGuestClick);
                host.updateRememberedValue(remembered);
            }
            // This cast holds because only a CallbackAction is ever stored in this slot.
            Function0 onClick = (Function0) remembered;
            host.endGroup(false);
            ComposableLambda content = ComposableLambdaFactory.rememberLambda(1273369786,
                    new ButtonLabelContent(onGuestClick, this.$onLogin, 0), host);
            IconButtonHolder.selectableButton(this.$isLoading, onClick, modifier, offset, null, null, content, host, 1572864);
        }
        return Unit.INSTANCE;
    }
}
