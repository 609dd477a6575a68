/*
 * Holds the Runnable to run when a back press is handled.
 */
package app.ui2;

public final class BackCallback {
    public final Runnable runnable;

    public BackCallback(Runnable runnable) {
        this.runnable = runnable;
    }
}
