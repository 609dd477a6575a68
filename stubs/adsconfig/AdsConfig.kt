/*
 * Stand-in for Google Mobile Ads' runtime configuration (flags) as the decompiled ad code reads
 * it: each flag answers its default.
 */
package adsconfig

import com.google.android.gms.internal.ads.zzbbd

class AdsConfig private constructor() {
    val flags = FlagReader()
    val flagReader get() = flags

    class FlagReader {
        fun zzb(flag: zzbbd): Any? = flag.defaultValue
    }

    companion object {
        @JvmStatic
        val instance = AdsConfig()
    }
}
