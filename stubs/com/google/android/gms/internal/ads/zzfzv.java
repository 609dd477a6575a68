/*
 * Stand-in for the Mobile Ads SDK's async callable (obfuscated name zzfzv): starts work and gives
 * its pending result.
 */
package com.google.android.gms.internal.ads;

import futures.PendingResult;

public interface zzfzv {
    PendingResult zza();
}
