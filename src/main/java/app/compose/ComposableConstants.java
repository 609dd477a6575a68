/*
 * Builds two shared s_2 instances once, at class initialization, each wrapping one
 * LazyItemRenderer callback with its own fixed integer constant and false.
 */
package app.compose;

import G0.s_2;

public abstract class ComposableConstants {

    public static final s_2 primaryLambda;
    public static final s_2 secondaryLambda;

    static {
        LazyItemRenderer primaryCallback = LazyItemRenderer.progressItem;
        primaryLambda = new s_2(-1359474411, primaryCallback, false);

        LazyItemRenderer secondaryCallback = LazyItemRenderer.messageItem;
        secondaryLambda = new s_2(76600460, secondaryCallback, false);
    }
}
