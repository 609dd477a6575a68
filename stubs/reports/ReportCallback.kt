/*
 * Stand-in for the Facebook SDK's instrument manager callbacks under a decompiled name: kinds 6, 7
 * and 8 start crash, error and ANR reporting when their feature is enabled. Nothing is sent from
 * this host; the started reports are recorded in started.
 */
package reports

import features.FeatureFlag

class ReportCallback(private val kind: Int) : providers.DependencyProvider {
    override fun enableFlag(flagName: Boolean) {
        if (!flagName) return
        when (kind) {
            6 -> started.add(FeatureFlag.CrashReport)
            7 -> started.add(FeatureFlag.ErrorReport)
            8 -> started.add(FeatureFlag.AnrReport)
        }
    }

    companion object {
        val started = HashSet<FeatureFlag>()
    }
}
