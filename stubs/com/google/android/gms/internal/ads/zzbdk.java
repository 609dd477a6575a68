/*
 * Stand-in for Google Mobile Ads' initialization flags (obfuscated zzbdk): whether to initialize
 * on the SDK's first or second background executor. Both answer their default, off.
 */
package com.google.android.gms.internal.ads;

public final class zzbdk {
    public static final Flag zza = new Flag(Boolean.FALSE);
    public static final Flag zzb = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object zze() {
            return value;
        }
    }
}
