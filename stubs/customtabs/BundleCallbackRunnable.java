/*
 * Stand-in for a runnable (library lambda) that the vendored Custom Tabs callback stub posts to the
 * main thread; it hands one browser event to the stub's callback.
 */
package customtabs;

public final class BundleCallbackRunnable implements Runnable {
    private final CustomTabsCallbackStub stub;
    private final android.os.Bundle extras;
    private final int kind;

    public BundleCallbackRunnable(CustomTabsCallbackStub stub, android.os.Bundle extras, int kind) {
        this.stub = stub;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        CustomTabsCallback callback = stub.callback;
        if (kind == 0) callback.onUnminimized(extras); else callback.onMinimized(extras);
    }
}
