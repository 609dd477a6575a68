/*
 * Stand-in for AppCompat's ListPopupWindow (MenuPopupWindow): whether it is modal, and show.
 */
package widget;

public class MenuListPopup {
    public boolean modal;
    private boolean showing;

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
