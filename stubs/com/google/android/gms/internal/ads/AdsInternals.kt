/*
 * Stand-in for two obfuscated Play services ads internals that the bundled KYC SDK's helper
 * (co.belrabex.encoder.EncoderUtils) calls: zzgvp.zzD, the byte size of a value written as a
 * protobuf varint, and zzdn.zzf, a debug log line; zzezz, an ad request's parameters as JSON. The
 * ads SDK itself is not on this host.
 */
package com.google.android.gms.internal.ads

import android.util.Log

object zzgvp {
    /** Bytes a non-negative int takes as a varint (a negative int takes ten, as a sign-extended long). */
    @JvmStatic
    fun zzD(value: Int): Int {
        if (value < 0) return 10
        var size = 1
        var rest = value ushr 7
        while (rest != 0) {
            size++
            rest = rest ushr 7
        }
        return size
    }
}

object zzdn {
    @JvmStatic
    fun zzf(tag: String, message: String) {
        Log.d(tag, message)
    }
}

/** An ad request's custom parameters, as a JSON object (zzd). */
class zzezz(@JvmField val zzd: org.json.JSONObject)
