/*
 * Stand-in for Play services' client connection callbacks under their obfuscated name (d0_2): C
 * connection suspended, D connection failed, u connected.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface d0_2 {
    void C(int cause, boolean flag);

    void D(ConnectionResult result);

    void u(Bundle connectionHint);
}
