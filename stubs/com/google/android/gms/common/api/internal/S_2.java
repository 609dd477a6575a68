/*
 * Stand-in for Play services' GoogleApiClient state (obfuscated S_2; zabf): the connection
 * callbacks (C failed, D suspended, n connected), begin (E), connect (F), disconnect (M), the
 * queued and executed API calls (K, Q) and the other steps (J, t).
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.i_2;

public interface S_2 {
    void C(ConnectionResult connectionResult, i_2<?> api, boolean statusError);

    void D(int cause);

    void E();

    void F();

    void J();

    e_2 K(e_2 method);

    boolean M();

    e_2 Q(e_2 method);

    void n(Bundle bundle);

    void t();
}
