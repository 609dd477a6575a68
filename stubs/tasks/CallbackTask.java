/*
 * Stand-in for a runnable (library lambda) the vendored Custom Tabs callback stub posts: a
 * navigation event for the callback.
 */
package tasks;

import android.os.Bundle;

import customtabs.CustomTabsCallbackStub;

public final class CallbackTask implements Runnable {
    private final CustomTabsCallbackStub stub;
    private final int event;
    private final Bundle extras;

    public CallbackTask(CustomTabsCallbackStub stub, int event, Bundle extras, int kind) {
        this.stub = stub;
        this.event = event;
        this.extras = extras;
    }

    @Override
    public void run() {
        stub.callback.onNavigationEvent(event, extras);
    }
}
