/*
 * Builds an in-memory lookup of restricted parameter values for each event from a fetched JSON
 * config, and answers lookups against it. loadRestrictiveParams fetches the config, clears both
 * collections, then refills them by walking every top-level event key. getRestrictiveParam scans a
 * copy of the entries. Both methods return early when CrashGuard reports this object disabled.
 * Every failure is swallowed, and only throwables that are not Exceptions are passed to
 * CrashGuard.logError.
 */
package app.events

import appsettings.ConfigFetcher
import appsettings.FetchedConfig
import appsettings.JsonListParser
import crashguard.CrashGuard
import sdk.AppContext
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

object RestrictiveParamCache {

    /**
     * An entry is added only when its event has a restrictive_param object; events without one
     * never appear here.
     */
    val restrictiveEntries = ArrayList<RestrictiveEntry>()
    /**
     * Collects event names whose config object has a process_event_name key, whatever that key's
     * value is.
     */
    val processEventNames = CopyOnWriteArraySet<String>()
    var isLoaded = false

    fun loadRestrictiveParams() {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            // A fetch exception returns before anything is cleared, so data from an earlier load
            // survives a failed fetch.
            val configData: FetchedConfig? = try {
                ConfigFetcher.fetchConfig(AppContext.context, false)
            } catch (e: Exception) {
                return
            } catch (e: Throwable) {
                CrashGuard.logError(this, e); return
            }

            if (configData == null || configData.rawJson.isNullOrEmpty()) return

            // The JSONObject constructor throws on malformed text; the outer catch absorbs it
            // before the clears below, so old data is kept.
            val configJson = JSONObject(configData.rawJson)

            try {
                restrictiveEntries.clear()
            } catch (e: Exception) {
                return
            } catch (e: Throwable) {
                CrashGuard.logError(this, e); return
            }

            try {
                processEventNames.clear()

                val keys = configJson.keys()
                while (keys.hasNext()) {
                    val eventName = keys.next()
                    // getJSONObject throws when a value is not an object; the catch below then
                    // ends the loop, and entries from earlier keys remain.
                    val eventObj = configJson.getJSONObject(eventName)
                    if (eventObj == null) continue

                    val restrictiveParamObj = eventObj.optJSONObject("restrictive_param")
                    // Example: {"buy":{"restrictive_param":{"card":"x"}}} yields an entry for
                    // "buy" mapping card to "x".
                    val entry = RestrictiveEntry(eventName, HashMap())

                    if (restrictiveParamObj != null) {
                        entry.restrictiveParams = JsonListParser.toMap(restrictiveParamObj)
                        restrictiveEntries.add(entry)
                    }

                    if (eventObj.has("process_event_name")) {
                        processEventNames.add(eventName)
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                CrashGuard.logError(this, e)
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashGuard.logError(this, e)
        }
    }

    fun getRestrictiveParam(eventName: String?, paramName: String?): String? {
        if (CrashGuard.isDisabled(this)) {
            return null
        }
        try {
            // Iterates a copy, so a reload that clears and refills the list does not change the
            // list being walked.
            for (entry in ArrayList(restrictiveEntries)) {
                if (entry == null || eventName != entry.eventName) {
                    continue
                }

                // The first entry whose eventName matches and holds the key wins; if no entry and
                // key match, the method falls through to null.
                for (key in entry.restrictiveParams.keys) {
                    if (paramName == key) {
                        return entry.restrictiveParams.get(key)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashGuard.logError(this, e)
        }
        return null
    }
}
