/*
 * Stand-in for ConstraintLayout (its AAR needs its own resources); no constraints are solved:
 * children are stacked as in a FrameLayout. Nothing is drawn on this host.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
