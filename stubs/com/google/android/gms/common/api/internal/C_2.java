/*
 * Stand-in for Play services' compound API client state under its obfuscated name (C_2): the lock
 * (m), the suspended flag (l), the listener (d) and the last results (j, k); l and m report a
 * suspension and a result change to the listener.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class C_2 {
    public final Lock m = new ReentrantLock();
    public boolean l;
    public final Listener d;
    /** The connection callbacks (the same listener). */
    public final Listener e;
    /** The connection hint gathered so far. */
    public android.os.Bundle i;
    public ConnectionResult j;
    public ConnectionResult k;

    public C_2(Listener listener) {
        this.d = listener;
        this.e = listener;
    }

    public static void l(C_2 client, int cause, boolean flag) {
        client.d.onConnectionSuspended(cause);
    }

    public static void m(C_2 client) {
        ConnectionResult result = client.k != null ? client.k : client.j;
        if (result != null) {
            client.d.onConnectionResult(result);
        }
    }

    public interface Listener {
        void onConnectionSuspended(int cause);

        void onConnectionResult(ConnectionResult result);
    }
}
