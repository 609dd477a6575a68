/*
 * Stand-in for Play services' GoogleApiClient connecting state (obfuscated N_2; zaaw) over the
 * client's manager and settings. There is no Play services APK on this host, so connecting never
 * completes: each step is a no-op and calls stay queued.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.i_2;

public class N_2 implements S_2 {
    public final U_2 manager;

    public N_2(U_2 manager, Object settings, Object apis, Object availability, Object clientBuilder, Object lock, Object context) {
        this.manager = manager;
    }

    @Override public void C(ConnectionResult connectionResult, i_2<?> api, boolean statusError) {}
    @Override public void D(int cause) {}
    @Override public void E() {}
    @Override public void F() {}
    @Override public void J() {}
    @Override public e_2 K(e_2 method) { manager.m.h.add(method); return method; }
    @Override public boolean M() { return true; }
    @Override public e_2 Q(e_2 method) { manager.m.h.add(method); return method; }
    @Override public void n(Bundle bundle) {}
    @Override public void t() {}
}
