/*
 * Creates one shared ComposableLambda at class load that wraps SwipeDismissContent.instance under
 * a fixed key.
 */
package app.friends;

import ui.screen.ComposableLambda;

public abstract class FriendsComposeKey {
    public static final ComposableLambda defaultKey;

    static {
        SwipeDismissContent swipeDismissContent = SwipeDismissContent.instance;
        defaultKey = new ComposableLambda(-1267783813, swipeDismissContent, false);
    }
}
