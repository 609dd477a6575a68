/*
 * Stand-in for one shown menu of AppCompat's cascading menu popup: its popup window.
 */
package menu;

import widget.MenuListPopup;

public class MenuEntry {
    public final MenuListPopup window;

    public MenuEntry(MenuListPopup window) {
        this.window = window;
    }
}
