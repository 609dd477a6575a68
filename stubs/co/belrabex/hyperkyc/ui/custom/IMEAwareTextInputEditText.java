/*
 * Stand-in for the KYC SDK's text field that reports the keyboard closing, missing from the bundled
 * copy: a plain text input field.
 */
package co.belrabex.hyperkyc.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class IMEAwareTextInputEditText extends TextInputEditText {
    public IMEAwareTextInputEditText(Context context) {
        super(context);
    }

    public IMEAwareTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
