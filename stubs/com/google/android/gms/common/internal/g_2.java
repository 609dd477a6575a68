/*
 * Stand-in for Play services' GmsClient under its obfuscated name (g_2): the connection to a Play
 * service; service is its binder interface once connected. Play services are not on this host,
 * so it never connects.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class g_2 {
    private IInterface service;

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    public void disconnect() {
        service = null;
    }
}
