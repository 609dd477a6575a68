/*
 * Stand-in for the Mobile Ads SDK's LMD overlay listener (obfuscated zzfrj).
 */
package com.google.android.gms.internal.ads;

public interface zzfrj {
    void zza(zzfri event);
}
