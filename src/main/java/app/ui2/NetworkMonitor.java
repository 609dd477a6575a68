/*
 * Reports the active network's type from ConnectivityManager as 0 when it is unknown, 1 for
 * cellular transport (transport 0) and 2 for any other transport.
 */
package app.ui2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkMonitor {
    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
    }

    public int getConnectionType() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager == null) {
            return 0;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return 0;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities != null) {
            // A network without cellular transport, such as Wi-Fi, yields 2.
            return networkCapabilities.hasTransport(0) ? 1 : 2;
        }
        return 0;
    }

    /**
     * Does nothing here; DefaultNetworkMonitor overrides it to unregister its callback.
     */
    public void stopMonitoring() {
    }
}
