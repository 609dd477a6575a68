/*
 * Stand-in for AppCompat's MenuItemImpl: whether the item is enabled and the action it runs.
 */
package menu;

public class MenuCallbackData {
    public boolean enabled = true;
    public Runnable action;
}
