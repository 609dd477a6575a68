/*
 * Stand-ins for the Facebook SDK's app settings fetch (FetchedAppSettingsManager) and its JSON
 * list helper. The settings come from Facebook's servers, which are not reachable here: there are
 * none to fetch.
 */
package Q5

import org.json.JSONArray

class FetchedConfig(val jsonBody: String?)

object ConfigFetcher {
    @JvmStatic
    fun getConfig(appId: String?, forceRequest: Boolean): FetchedConfig? = null
}

object JsonListParser {
    @JvmStatic
    fun parseList(array: JSONArray): ArrayList<String> = ArrayList<String>().apply {
        for (i in 0 until array.length()) add(array.getString(i))
    }
}
