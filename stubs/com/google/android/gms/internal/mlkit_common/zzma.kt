/*
 * Stand-in for ML Kit common's telemetry hook (R8 name zzma) as SwitchTask kind 15 calls it: there
 * is no telemetry service on this host, so nothing is logged.
 */
package com.google.android.gms.internal.mlkit_common

object zzma {
    @JvmStatic
    fun zza() {}
}
