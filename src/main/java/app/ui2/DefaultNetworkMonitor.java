/*
 * Caches the connection type read once at construction and registers a default-network callback
 * created with this monitor. getConnectionType then returns the stored field rather than querying
 * the system. The callback stays registered until stopMonitoring is called.
 */
package app.ui2;

import android.content.Context;
import android.net.ConnectivityManager;

public final class DefaultNetworkMonitor extends NetworkMonitor {
    public final NetworkStateCallback networkCallback;
    public int connectionType = 0;

    public DefaultNetworkMonitor(Context context) {
        super(context);
        NetworkStateCallback callback = new NetworkStateCallback(this, 0);
        this.networkCallback = callback;
        // Without a ConnectivityManager nothing is registered and the type stays 0.
        if (this.connectivityManager == null) {
            return;
        }
        this.connectionType = super.getConnectionType();
        this.connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    public final int getConnectionType() {
        return this.connectionType;
    }

    @Override
    public final void stopMonitoring() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager == null) {
            return;
        }
        connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }
}
