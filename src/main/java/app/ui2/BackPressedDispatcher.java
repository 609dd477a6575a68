/*
 * Keeps at most one BackCallback wrapping the given Runnable: registering twice keeps the existing
 * one, and unregistering clears it so later lookups find null.
 */
package app.ui2;

public class BackPressedDispatcher {
    public BackCallback callback = null;
    public boolean enabled = true;
    public final Runnable onBackPressed;

    public BackPressedDispatcher(Runnable runnable) {
        this.onBackPressed = runnable;
    }

    public void registerOnBackPressedCallback() {
        if (this.callback != null) {
            return;
        }
        this.callback = new BackCallback(this.onBackPressed);
    }

    public void unregisterOnBackPressedCallback() {
        this.callback = null;
    }
}
