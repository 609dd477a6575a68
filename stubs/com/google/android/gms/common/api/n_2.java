/*
 * Stand-in for Play services' GoogleApi under its obfuscated name (n_2): the base of a Play
 * services API client. Play services are not on this host, so nothing is ever sent.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

public abstract class n_2 {
    protected final Context context;
    protected final i_2 api;

    protected n_2(Context context, Activity activity, i_2 api, e_2 options, m settings) {
        this.context = context.getApplicationContext();
        this.api = api;
    }
}
