/*
 * Holds four s_2 values built once in the static initializer, each pairing a fixed int with a
 * shared content instance and false. The two dialog entries wrap DialogContentLambda's
 * ZERO_VARIANT and ONE_VARIANT.
 */
package unnamed;

import G0.s_2;

public abstract class ButtonStyles
{
    public static final s_2 primaryLabelContent;
    public static final s_2 secondaryLabelContent;
    public static final s_2 dialogZeroContent;
    public static final s_2 dialogOneContent;
    
    static {
        primaryLabelContent = new s_2(741619562, ButtonLabelContent.primaryInstance, false);
        secondaryLabelContent = new s_2(1722574376, ButtonLabelContent.secondaryInstance, false);
        dialogZeroContent = new s_2(-1618520362, DialogContentLambda.ZERO_VARIANT, false);
        dialogOneContent = new s_2(1019440693, DialogContentLambda.ONE_VARIANT, false);
    }
}
