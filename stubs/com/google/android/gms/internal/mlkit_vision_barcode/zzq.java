/*
 * Stand-in for ML Kit barcode scanning's parcelled barcode (obfuscated name zzq): its format
 * (zza), raw value (zzb), value type (zzd) and corner points (zze).
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;

public class zzq {
    public int zza;
    public String zzb;
    public int zzd;
    public Point[] zze;
}
