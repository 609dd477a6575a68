/*
 * Stand-in for the Mobile Ads SDK's overlay close listener (obfuscated zzcfg).
 */
package com.google.android.gms.internal.ads;

public interface zzcfg {
    void zza(boolean flag, int code, String text, String extra);
}
