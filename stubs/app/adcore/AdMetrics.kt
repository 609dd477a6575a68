/*
 * Stand-in for the Mobile Ads SDK's timing recorder as SwitchTask kind 2 names it: it records a
 * labelled duration into a timing report (zzdqf).
 */
package app.adcore

import com.google.android.gms.internal.ads.zzdqf

object AdMetrics {
    @JvmStatic
    fun recordDuration(report: zzdqf, label: String, millis: Long) {
        synchronized(report) { report.durations[label] = millis }
    }
}
