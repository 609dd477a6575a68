/*
 * Filters analytics events against deprecation rules read from the app's remote configuration.
 * refreshDeprecatedEvents parses the config JSON into two companion collections: event names
 * marked deprecated go into deprecatedEvents, and every other entry becomes a DeprecatedEvent
 * holding its deprecated_param list. removeDeprecatedEvents then deletes events whose name is in
 * deprecatedEvents from a caller's list in place, and does nothing unless enabled is true. All
 * state lives in the companion object, so every caller shares it.
 */
package app.analytics

import Q5.ConfigFetcher
import Q5.JsonListParser
import V5.CrashGuard
import app.ui6.AppEvent
import org.json.JSONObject
import w5.AppContext

class DeprecatedEventFilter {

    companion object {
        @JvmField
        var enabled = false

        @JvmField
        val instance = DeprecatedEventFilter()

        @JvmField
        val deprecatedParams = ArrayList<DeprecatedEvent>()

        @JvmField
        val deprecatedEvents = HashSet<String>()

        @JvmStatic
        fun removeDeprecatedEvents(eventList: MutableList<AppEvent>) {
            if (CrashGuard.isDisabled(DeprecatedEventFilter::class.java)) {
                return
            }
            try {
                if (!enabled) {
                    return
                }
                // Removing through the iterator lets the list shrink during the walk; removing
                // from eventList directly mid-loop could throw ConcurrentModificationException.
                val iterator: MutableIterator<AppEvent> = eventList.iterator()
                while (iterator.hasNext()) {
                    if (deprecatedEvents.contains(iterator.next().eventName)) {
                        iterator.remove()
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.logError(DeprecatedEventFilter::class.java, e)
                return
            }
        }
    }

    /**
     * Synchronized on this instance, so two refreshes cannot interleave their edits to the shared
     * collections.
     */
    @Synchronized
    fun refreshDeprecatedEvents() {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            // With no config available, the method returns and both collections keep their current
            // contents.
            val config = ConfigFetcher.getConfig(AppContext.getAppId(), false) ?: return
            val jsonBody = config.jsonBody
            if (jsonBody != null && jsonBody.length > 0) {
                val json = JSONObject(jsonBody)
                // Both collections are rebuilt from the current configuration.
                deprecatedParams.clear()
                deprecatedEvents.clear()
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val eventConfig = json.getJSONObject(key)
                    if (eventConfig != null) {
                        // optBoolean gives false when the flag is missing. For example,
                        // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} yields
                        // deprecatedEvents {a} and one DeprecatedEvent b with params [x].
                        if (eventConfig.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(key)
                        } else {
                            val paramArray = eventConfig.optJSONArray("deprecated_param")
                            val params = ArrayList<String>()
                            val deprecatedEvent = DeprecatedEvent()
                            deprecatedEvent.eventName = key
                            // An entry without a deprecated_param array keeps this empty list.
                            deprecatedEvent.params = params
                            if (paramArray != null) {
                                deprecatedEvent.params = JsonListParser.parseList(paramArray)
                            }
                            deprecatedParams.add(deprecatedEvent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A malformed configuration is ignored.
        } catch (e: Throwable) {
            CrashGuard.logError(this, e)
            return
        }
    }
}
