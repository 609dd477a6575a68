/*
 * Stand-in for a Play services measurement feature gate (obfuscated name zzql): the session
 * reset feature is off with no Play services on this host.
 */
package com.google.android.gms.internal.measurement;

public final class zzql {
    public static boolean zza() {
        return false;
    }
}
