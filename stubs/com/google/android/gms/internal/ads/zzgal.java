/*
 * Stand-in for Google Mobile Ads' future callback (obfuscated zzgal): zza on failure, zzb on
 * success.
 */
package com.google.android.gms.internal.ads;

public interface zzgal<V> {
    void zza(Throwable t);

    void zzb(V result);
}
