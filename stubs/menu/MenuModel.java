/*
 * Stand-in for AppCompat's MenuBuilder: a menu that can be closed and that performs an item's
 * action (its runnable) on request.
 */
package menu;

public class MenuModel {
    private boolean open = true;

    public boolean isOpen() {
        return open;
    }

    public void close(boolean closeAllMenus) {
        open = false;
    }

    public boolean performItemAction(MenuCallbackData item, int flags) {
        if (item == null || !item.enabled || item.action == null) {
            return false;
        }
        item.action.run();
        return true;
    }
}
