/*
 * Hands a remote IBinder and its interface descriptor straight to zza, exposing the result as a
 * CredentialBinder.
 */
package credential.restore;

import android.os.IBinder;

import com.google.android.gms.internal.auth_blockstore.zza;

public final class CredentialBinderProxy extends zza implements CredentialBinder {

    public CredentialBinderProxy(IBinder delegate, String descriptor) {
        super(delegate, descriptor);
    }
}
