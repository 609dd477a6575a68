/*
 * Holds two shared s_2 instances built once at class initialization, one wrapping the
 * SkippableContent singleton and one the BottomSheetState singleton, each with its own int and
 * false.
 */
package app.ui.compose2;

import G0.s_2;

public abstract class ComposableLambdas {
    public static final s_2 skippableLambda;
    public static final s_2 plainLambda;

    static {
        SkippableContent skippableContent = SkippableContent.INSTANCE;
        skippableLambda = new s_2(-1650272819, skippableContent, false);
        BottomSheetState bottomSheetState = BottomSheetState.INSTANCE;
        plainLambda = new s_2(-676066738, bottomSheetState, false);
    }
}
