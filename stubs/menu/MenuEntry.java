/*
 * Stand-in for one shown menu of AppCompat's cascading menu popup: its popup window and menu.
 */
package menu;

import widget.MenuListPopup;

public class MenuEntry {
    public final MenuListPopup window;
    public MenuModel menu;

    public MenuEntry(MenuListPopup window) {
        this.window = window;
    }
}
