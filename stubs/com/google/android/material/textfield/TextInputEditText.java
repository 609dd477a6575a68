/*
 * Stand-in for Material Components' TextInputEditText: a plain EditText.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Extends EditText rather than AppCompatEditText, as Material's class does, so it gets no
 * AppCompat tinting and takes no hint from an enclosing TextInputLayout.
 */
public class TextInputEditText extends EditText {
    public TextInputEditText(Context context) {
        super(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
