/*
 * Stand-in for the Mobile Ads SDK's client-side timing report (R8 name zzdqf): the labelled
 * durations in milliseconds that the ad load records (kept in memory; nothing is sent).
 */
package com.google.android.gms.internal.ads

class zzdqf {
    @JvmField val durations = LinkedHashMap<String, Long>()
}
