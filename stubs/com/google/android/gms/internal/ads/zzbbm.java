/*
 * Stand-in for Google Mobile Ads' flag registry (obfuscated zzbbm): the flags the app's decompiled
 * ad code reads, at their defaults (signal collection and background init off), and zza, which
 * loads the flags for a context (nothing to load here).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbbm {
    public static final zzbbd zzjE = new zzbbd(Boolean.FALSE);
    public static final zzbbd zzjF = new zzbbd(3);
    public static final zzbbd zzlc = new zzbbd(Boolean.FALSE);
    public static final zzbbd zzlT = new zzbbd(Boolean.FALSE);
    public static final zzbbd zzlt = new zzbbd(Boolean.FALSE);
    public static final zzbbd zzaV = new zzbbd(Boolean.FALSE);

    public static void zza(Context context) {
    }
}
