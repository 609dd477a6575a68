/*
 * Stand-in for Play services' AIDL stub base as bundled in auth-blockstore (obfuscated zzb): a
 * local binder registered under its descriptor.
 */
package com.google.android.gms.internal.auth_blockstore;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class zzb extends Binder implements IInterface {
    protected zzb(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
