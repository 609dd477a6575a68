/*
 * Stand-in for the Unity player's default-network callback that R8 merged under this name (kind 0,
 * from DefaultNetworkMonitor): it keeps the monitor's connection type as NetworkMonitor counts it
 * (1 cellular, 2 other transport, 0 none) as the default network changes.
 */
package app.ui2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    private final DefaultNetworkMonitor monitor;

    public NetworkStateCallback(DefaultNetworkMonitor monitor, int kind) {
        this.monitor = monitor;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        monitor.connectionType = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 1 : 2;
    }

    @Override
    public void onLost(Network network) {
        monitor.connectionType = 0;
    }
}
