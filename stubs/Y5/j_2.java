/*
 * Stand-in for a Material bottom-sheet dialog fragment under its obfuscated name (j_2): k(false)
 * builds its content view, the field k is a pending state that r applies.
 */
package Y5;

import android.app.DialogFragment;
import android.view.View;
import android.widget.FrameLayout;

public class j_2 extends DialogFragment {
    public Object k;

    public View k(boolean animate) {
        return new FrameLayout(getActivity());
    }

    public void r(Object state) {
        k = null;
    }
}
