/*
 * Stand-ins for the Facebook SDK's feature manager and app-settings manager under the decompiled
 * names merged classes give them. FeatureChecker.check tells the callback whether a feature is
 * enabled (the gatekeepers come from Facebook's server, which is not reachable here, so only
 * features put into enabled are); ConfigFetcher keeps the callbacks waiting for the app settings,
 * and load() reports to each of them that no settings could be fetched. EventMatcher is the
 * one-argument function the merged class also implements.
 */
package features

import java.util.concurrent.ConcurrentLinkedQueue

enum class FeatureFlag { CrashReport, ErrorReport, AnrReport }

object FeatureChecker {
    val enabled = HashSet<FeatureFlag>()

    @JvmStatic
    fun check(callback: providers.DependencyProvider, flag: FeatureFlag) = callback.enableFlag(flag in enabled)
}

object ConfigFetcher {
    @JvmField
    val callbacks = ConcurrentLinkedQueue<support.FetchCallback>()

    @JvmStatic
    fun load() {
        while (true) {
            val callback = callbacks.poll() ?: break
            callback.onError()
        }
    }
}

interface EventMatcher {
    fun apply(db: Any?): Any?
}
