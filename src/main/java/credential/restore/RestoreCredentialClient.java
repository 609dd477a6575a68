/*
 * Holds the shared API object named RestoreCredential.API, built once when the class loads;
 * instances only forward their five arguments to n_2.
 */
package credential.restore;

import android.app.Activity;
import android.content.Context;

import apiclients.ClientBuilder;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.api.n_2;

public final class RestoreCredentialClient extends n_2 {

    public static final i_2 API;

    static {
        final h_2 key = new h_2();
        final ClientBuilder factory = new ClientBuilder(7);
        final String apiName = "RestoreCredential.API";
        // Arguments go as name, factory, key; the h_2 key and ClientBuilder are created only here,
        // so every client using API shares them.
        API = new i_2(apiName, factory, key);
    }

    public RestoreCredentialClient(Context context, Activity activity, i_2 api, e_2 settings, m handler) {
        super(context, activity, api, settings, handler);
    }
}
