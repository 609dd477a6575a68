/*
 * Abstract CredentialBinder built on zzb; its constructor always passes null to the zzb
 * constructor.
 */
package credential.restore;

import com.google.android.gms.internal.auth_blockstore.zzb;

public abstract class CredentialBinderBase extends zzb implements CredentialBinder {

    public static final int DEFAULT_CODE = 0;

    protected CredentialBinderBase() {
        super(null);
    }
}
