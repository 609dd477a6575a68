/*
 * Ties a service interface to the callback stub registered for one session and to its component
 * name, and sends named extra callbacks through them.
 */
package customtabs;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class CustomTabsSessionWrapper {

    public final Object lock = new Object();

    public final c.d_2 service;

    public final CustomTabsCallbackStub callback;

    public final ComponentName componentName;

    public CustomTabsSessionWrapper(c.d_2 service, CustomTabsCallbackStub callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    public final void extraCallback(String callbackName) {
        Bundle args = new Bundle();

        // Calls through one wrapper are serialized by lock, and a RemoteException is dropped, so
        // the caller gets no sign of failure.
        synchronized (this.lock) {
            try {
                c.d_2 service = this.service;
                CustomTabsCallbackStub callback = this.callback;
                ((c.b_2) service).R(callback, callbackName, args);
            } catch (RemoteException e) {
                return;
            }
        }
    }
}
