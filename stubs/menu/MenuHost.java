/*
 * Stand-in for AppCompat's CascadingMenuPopup: the menus it shows and the anchor view they hang
 * from.
 */
package menu;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MenuHost {
    public final List<MenuEntry> showingMenus = new ArrayList<>();
    public View shownAnchorView;

    public boolean isShowing() {
        return !showingMenus.isEmpty() && showingMenus.get(0).window.isShowing();
    }

    public void dismiss() {
        for (MenuEntry entry : showingMenus) {
            entry.window.dismiss();
        }
        showingMenus.clear();
    }
}
