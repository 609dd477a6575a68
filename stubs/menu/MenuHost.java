/*
 * Stand-in for AppCompat's CascadingMenuPopup: the menus it shows, the anchor view they hang
 * from and the handler that delays showing a submenu.
 */
package menu;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MenuHost {
    public final List<MenuEntry> showingMenus = new ArrayList<>();
    public View shownAnchorView;
    public final Handler handler = new Handler(Looper.getMainLooper());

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
