/*
 * Stand-in for the Mobile Ads SDK's flag registry under the decompiled name: with no ad server,
 * every remote flag reads as its default value.
 */
package app.helpers

import com.google.android.gms.internal.ads.zzbbd

class GameDetailState private constructor() {
    @JvmField val flags = Flags()

    class Flags {
        fun zzb(flag: zzbbd): Any? = flag.defaultValue
    }

    companion object {
        @JvmField val instance = GameDetailState()
    }
}
