/*
 * Stand-in for a runnable (library lambda) the vendored Custom Tabs callback stub posts: the
 * browser activity's new layout for the callback.
 */
package customtabs;

import android.os.Bundle;

public final class LayoutCallbackRunnable implements Runnable {
    private final CustomTabsCallbackStub stub;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int state;
    private final Bundle extras;

    public LayoutCallbackRunnable(CustomTabsCallbackStub stub, int left, int top, int right, int bottom, int state, Bundle extras) {
        this.stub = stub;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.state = state;
        this.extras = extras;
    }

    @Override
    public void run() {
        stub.callback.onActivityLayout(left, top, right, bottom, state, extras);
    }
}
