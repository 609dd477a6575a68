/*
 * Stand-in for AppCompat's AppCompatSpinner with its popup (show takes the text direction and
 * alignment).
 */
package widget;

import android.content.Context;
import android.widget.Spinner;

public class SpinnerView extends Spinner {
    public final SpinnerPopup popup = new SpinnerPopup();

    public SpinnerView(Context context) {
        super(context);
    }

    public SpinnerPopup getInternalPopup() {
        return popup;
    }

    public static class SpinnerPopup extends MenuListPopup {
        public int textDirection;
        public int textAlignment;

        public void show(int textDirection, int textAlignment) {
            this.textDirection = textDirection;
            this.textAlignment = textAlignment;
            show();
        }
    }
}
