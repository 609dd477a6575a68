/*
 * Builds a full-size row with an OK button on the right and the given EditText filling the space
 * to its left, both vertically centred, on a white background with 16-pixel padding. Click
 * listeners set on the row go to the button instead.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

public final class InputRowLayout extends RelativeLayout {
    public final Button button;
    public final EditText input;
    public final Rect margins = new Rect(0, 0, 0, 0);
    public final Rect padding = new Rect(16, 16, 16, 16);

    public InputRowLayout(Context context, EditText editText) {
        super(context);

        this.input = editText;
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Button button = new Button(context);
        this.button = button;
        button.setId(View.generateViewId());
        // Looks up the platform's own "ok" string resource by name, so the label follows the
        // system language.
        button.setText(context.getResources().getIdentifier("ok", "string", "android"));
        LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 15 and 11 are CENTER_VERTICAL and ALIGN_PARENT_RIGHT; rule 0 below is LEFT_OF,
        // which needs the button's generated id to be set first.
        layoutParams.addRule(15);
        layoutParams.addRule(11);
        button.setLayoutParams(layoutParams);
        button.setBackgroundColor(0);
        addView(button);
        editText.setId(View.generateViewId());
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams2.addRule(15);
        layoutParams2.addRule(0, button.getId());
        editText.setLayoutParams(layoutParams2);
        addView(editText);
        setPadding(this.padding.left, this.padding.top, this.padding.right, this.padding.bottom);
        setBackgroundColor(-1);
    }

    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.button.setOnClickListener(onClickListener);
    }
}
