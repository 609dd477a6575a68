/*
 * Holds the arguments of a render call so it can be replayed as a two-argument function; invoke
 * forwards them, with adjusted flags, to ActionHandler.render and returns Unit.
 */
package ui;

import ui.screen.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.screen.fetchGameData.Composer;
import ui.screen.fetchGameData.ComposerUpdater;

public final class InvokeAction implements Function2 {
    public final boolean isActive;
    public final boolean isVisible;
    public final ComposableLambda state;
    public final int flags;

    public InvokeAction(boolean isActive, boolean isVisible, ComposableLambda state, int flags) {
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.state = state;
        this.flags = flags;
    }

    // Re-runs the composable with the arguments captured at creation
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The first argument must be a Composer and the second an Integer; the unboxed Integer is
        // not used.
        Composer composer = (Composer)composerArg;
        ((Integer)changed).intValue();
        // The lowest bit is set on the stored flags before ComposerUpdater.updateChangedFlags
        // derives the value passed to render.
        int updatedFlags = ComposerUpdater.updateChangedFlags(this.flags | 1);
        ComposableLambda content = this.state;
        ActionHandler.render(this.isActive, this.isVisible, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
