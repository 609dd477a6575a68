/*
 * Stand-in for the Mobile Ads SDK's error reporter (obfuscated zzbta): zza gives the reporter for
 * a context, zzh reports an exception with the place it came from, here to logcat.
 */
package com.google.android.gms.internal.ads

import android.content.Context
import android.util.Log

class zzbta private constructor() {
    fun zzh(e: Throwable, where: String) {
        Log.w("Ads", where, e)
    }

    companion object {
        private val instance = zzbta()

        @JvmStatic fun zza(context: Context): zzbta = instance
    }
}
