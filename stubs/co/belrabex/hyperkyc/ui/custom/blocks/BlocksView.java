/*
 * Stand-in for the KYC SDK's text-blocks view, missing from the bundled copy: a vertical group of
 * text blocks.
 */
package co.belrabex.hyperkyc.ui.custom.blocks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BlocksView extends LinearLayout {
    public BlocksView(Context context) {
        this(context, null);
    }

    public BlocksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
