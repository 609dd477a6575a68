/*
 * Stand-in for the KYC SDK's NFC progress wheel view, missing from the bundled copy: a plain
 * indeterminate progress bar.
 */
package co.belrabex.hyperkyc.ui.nfc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HKNFCProgressWheel extends ProgressBar {
    public HKNFCProgressWheel(Context context) {
        super(context);
    }

    public HKNFCProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
