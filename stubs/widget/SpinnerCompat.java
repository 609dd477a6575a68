/*
 * Stand-in for AppCompat's Spinner helpers: a view's text direction and alignment.
 */
package widget;

import android.view.View;

public final class SpinnerCompat {
    public static int getTextDirection(View view) {
        return view.getTextDirection();
    }

    public static int getTextAlignment(View view) {
        return view.getTextAlignment();
    }
}
