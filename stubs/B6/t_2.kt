/*
 * Stand-in for the Mobile Ads SDK's client singleton holder (obfuscated B6.t_2): d is the instance
 * and c its flag reader (every flag at its default).
 */
package B6

import adsconfig.AdsConfig

class t_2 private constructor() {
    @JvmField val c: AdsConfig.FlagReader = AdsConfig.instance.flags

    companion object {
        @JvmField val d = t_2()
    }
}
