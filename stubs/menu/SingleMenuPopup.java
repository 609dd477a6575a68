/*
 * Stand-in for AppCompat's StandardMenuPopup: one popup window under an anchor view.
 */
package menu;

import android.view.View;

import widget.MenuListPopup;

public class SingleMenuPopup {
    public final MenuListPopup popup = new MenuListPopup();
    public View shownAnchorView;

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
